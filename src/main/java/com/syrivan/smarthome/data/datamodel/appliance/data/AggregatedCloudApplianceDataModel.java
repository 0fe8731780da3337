/*
 * Stores one AggregatedDataModel together with the appliance id string it belongs to and an
 * integer id. Accessors go through the realmGet$/realmSet$ hooks so that a subclass overriding
 * them controls storage, and the plain fields back them otherwise. Unlike the other models in this
 * package, getId and setId really store the id here, while the deletable and synchronized members
 * stay constant stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.appliance.data.data.AggregatedDataModel;
import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.AggregatedCloudApplianceDataModelRealmProxyInterface;
import io.realm.RealmObjectBase;

public class AggregatedCloudApplianceDataModel extends RealmObjectBase implements IBaseModel, AggregatedCloudApplianceDataModelRealmProxyInterface {

    private String appliance_id;
    /**
     * The only real id among these models; it is backed by this field and kept by copy().
     */
    private int id;

    private AggregatedDataModel data;

    public AggregatedCloudApplianceDataModel(){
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

    public AggregatedDataModel getData() {
        return realmGet$data();
    }

    public void setData(AggregatedDataModel data) {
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

    @Override
    public AggregatedCloudApplianceDataModel copy() {
        // Copies the nested data through its own copy() instead of sharing the reference. data
        // must be non-null, or getData().copy() throws NullPointerException; LatestData.copy, by
        // contrast, checks each nested object for null first.
        AggregatedCloudApplianceDataModel cloudApplianceDataModel = new AggregatedCloudApplianceDataModel();

        cloudApplianceDataModel.setId(getId());
        cloudApplianceDataModel.setAppliance_id(getAppliance_id());
        cloudApplianceDataModel.setData(getData().copy());

        return cloudApplianceDataModel;
    }

    @Override
    public boolean isDeletable() {
        // Always false, and setDeletable ignores its argument, so this flag cannot change on this
        // model; isSynchronized below behaves the same way.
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
    public AggregatedDataModel realmGet$data() {
        return data;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public void realmSet$appliance_id(String appliance_id) {
        this.appliance_id = appliance_id;
    }

    public void realmSet$data(AggregatedDataModel data) {
        this.data = data;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }
}
