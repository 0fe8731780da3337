/*
 * Weekly counterpart of the aggregated record: it pairs an AggregatedWeekDataModel with an
 * appliance id string and a stored integer id. Every public accessor delegates to a
 * realmGet$/realmSet$ hook, so an overriding subclass decides where the values live. copy()
 * duplicates the id and appliance id and clones the nested week data, and the deletable and
 * synchronized members are constant stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.appliance.data.data.AggregatedWeekDataModel;
import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.AggregatedCloudApplianceWeekDataModelRealmProxyInterface;
import io.realm.RealmObjectBase;

public class AggregatedCloudApplianceWeekDataModel extends RealmObjectBase implements IBaseModel, AggregatedCloudApplianceWeekDataModelRealmProxyInterface {
    private String appliance_id;
    private int id;

    /**
     * copy() calls this object's own copy() rather than reusing the reference, so the copy does
     * not hold the same AggregatedWeekDataModel instance.
     */
    private AggregatedWeekDataModel data;

    public AggregatedCloudApplianceWeekDataModel() {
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

    public AggregatedWeekDataModel getData() {
        return realmGet$data();
    }

    public void setData(AggregatedWeekDataModel data) {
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
    public AggregatedCloudApplianceWeekDataModel copy() {
        // Requires non-null data: getData().copy() throws NullPointerException on a record whose
        // data was never set, and no guard exists here.
        AggregatedCloudApplianceWeekDataModel cloudApplianceWeekDataModel = new AggregatedCloudApplianceWeekDataModel();

        cloudApplianceWeekDataModel.setId(getId());
        cloudApplianceWeekDataModel.setAppliance_id(getAppliance_id());
        cloudApplianceWeekDataModel.setData(getData().copy());

        return cloudApplianceWeekDataModel;
    }

    @Override
    public boolean isDeletable() {
        return false;
    }

    @Override
    public void setDeletable(boolean deletable) {

    }

    @Override
    public boolean isSynchronized() {
        // Always false, and setSynchronized discards its argument, so callers cannot mark this
        // record as synchronized.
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
    public AggregatedWeekDataModel realmGet$data() {
        return data;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public void realmSet$appliance_id(String appliance_id) {
        this.appliance_id = appliance_id;
    }

    public void realmSet$data(AggregatedWeekDataModel data) {
        this.data = data;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }
}
