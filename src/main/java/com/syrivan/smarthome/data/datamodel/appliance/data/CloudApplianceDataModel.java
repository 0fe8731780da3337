/*
 * Stores one appliance data sample: an appliance id string, an integer id, a timestamp kept as a
 * string, an integer type code and a nested DataModel payload. The getters and setters delegate to
 * the realmGet$/realmSet$ hooks, so an overriding subclass controls storage. copy() clones the
 * payload through DataModel.copy and copies the other fields as they are, and the deletable and
 * synchronized members are constant stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.appliance.data.data.DataModel;
import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.CloudApplianceDataModelRealmProxyInterface;
import io.realm.RealmObjectBase;

public class CloudApplianceDataModel extends RealmObjectBase implements IBaseModel, CloudApplianceDataModelRealmProxyInterface {

    private String appliance_id;
    private int id;
    /**
     * Kept as a string; nothing in this class parses or checks it, so its format is whatever the
     * caller set.
     */
    private String timestamp;
    /**
     * A plain int code with no enum or range check in this class.
     */
    private int type;

    private DataModel data;

    public CloudApplianceDataModel(){
        // Proxy subclasses set up their Realm state here
        if (this instanceof RealmObjectInitializer) {
            ((RealmObjectInitializer) this).initialize();
        }
    }

    public String getAppliance_id() {
        return realmGet$appliance_id();
    }

    public void setAppliance_id(String appliance_id) {
        realmSet$appliance_id(appliance_id);
    }

    public DataModel getData() {
        return realmGet$data();
    }

    public void setData(DataModel data) {
        realmSet$data(data);
    }

    @Override
    public int getId() {
        return realmGet$id();
    }

    @Override
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(String timestamp) {
        realmSet$timestamp(timestamp);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public CloudApplianceDataModel copy() {
        // The payload is copied first, and getData().copy() throws NullPointerException when data
        // is null, so a record must have data before it is copied. The remaining fields are
        // primitives or immutable strings and are copied by value or by reference.
        CloudApplianceDataModel cloudApplianceDataModel = new CloudApplianceDataModel();

        cloudApplianceDataModel.setAppliance_id(getAppliance_id());
        cloudApplianceDataModel.setData(getData().copy());
        cloudApplianceDataModel.setId(getId());
        cloudApplianceDataModel.setType(getType());
        cloudApplianceDataModel.setTimestamp(getTimestamp());

        return cloudApplianceDataModel;
    }

    @Override
    public boolean isDeletable() {
        // Always false, and the matching setters for deletable and synchronized ignore their
        // arguments.
        return false;
    }

    @Override
    public void setDeletable(boolean deletable) {

    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public void setSynchronized(boolean synchronized_) {

    }

    @Override
    public String realmGet$appliance_id() {
        return appliance_id;
    }

    @Override
    public DataModel realmGet$data() {
        return data;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    public void realmSet$appliance_id(String appliance_id) {
        this.appliance_id = appliance_id;
    }

    public void realmSet$data(DataModel data) {
        this.data = data;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}
