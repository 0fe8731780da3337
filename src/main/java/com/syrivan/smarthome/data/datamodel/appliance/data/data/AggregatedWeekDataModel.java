/*
 * Wraps one list of aggregated measurement entries as a Realm object. The constructor starts the
 * list empty, and copy() deep-copies it by copying each entry in order; a null list becomes an
 * empty one in the duplicate. The IBaseModel id and flags are constant stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedWeekDataModelRealmProxyInterface;

public class AggregatedWeekDataModel extends RealmObject implements IBaseModel, com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedWeekDataModelRealmProxyInterface
{
    private RealmList<AggregatedMeasurementDataModel> measurement;

    public AggregatedWeekDataModel()
    {
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
        // Set after the optional initializeRealm() call so a fresh instance holds an empty list
        // rather than null.
        realmSet$measurement(new RealmList<AggregatedMeasurementDataModel>());
    }

    @Override
    public AggregatedWeekDataModel copy()
    {
        AggregatedWeekDataModel aggregatedWeekDataModel = new AggregatedWeekDataModel();
        RealmList<AggregatedMeasurementDataModel> aggregatedMeasurementList = new RealmList<>();
        // The null check lets copy() run after setMeasurement(null). Five entries become five new
        // objects in the same order, while a null list becomes an empty list.
        if (realmGet$measurement() != null) {
            for (AggregatedMeasurementDataModel aggregatedMeasurementDataModel : (RealmList<AggregatedMeasurementDataModel>) realmGet$measurement()) {
                aggregatedMeasurementList.add(aggregatedMeasurementDataModel.copy());
            }
        }
        aggregatedWeekDataModel.setMeasurement(aggregatedMeasurementList);
        return aggregatedWeekDataModel;
    }

    /**
     * Id is always 0 and both flags are always false; the setters discard their arguments.
     */
    @Override public int getId()
    {
        return 0;
    }

    @Override public void setId(int id)
    {
    }

    @Override public boolean isDeletable()
    {
        return false;
    }

    @Override public void setDeletable(boolean deletable)
    {
    }

    @Override public boolean isSynchronized()
    {
        return false;
    }

    @Override public void setSynchronized(boolean synchronizedFlag)
    {
    }

    public RealmList<AggregatedMeasurementDataModel> getMeasurement()
    {
        return realmGet$measurement();
    }

    public void setMeasurement(RealmList<AggregatedMeasurementDataModel> measurement)
    {
        realmSet$measurement(measurement);
    }

    @Override
    public RealmList realmGet$measurement() {
        return measurement;
    }

    public void realmSet$measurement(RealmList value) {
        measurement = value;
    }
}
