/*
 * Groups a list of aggregated measurements and a list of aggregated withdrawals into one Realm
 * object. The constructor starts both lists empty, and copy() makes a deep copy by calling copy()
 * on each element of each list, so the duplicate shares no element objects with the original. The
 * realmGet$ and realmSet$ methods use raw RealmList types, and the public getters and setters pass
 * them through as the element types.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedDataModelRealmProxyInterface;

public class AggregatedDataModel extends RealmObject implements IBaseModel, com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedDataModelRealmProxyInterface
{
    private RealmList<AggregatedMeasurementDataModel> measurement;
    private RealmList<AggregatedWithdrawal> withdrawals;

    public AggregatedDataModel()
    {
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
        // Both lists are set after the optional initializeRealm() call, so a new instance starts
        // with two empty lists; setMeasurement(null) or setWithdrawals(null) can still clear them
        // later.
        realmSet$measurement(new RealmList<AggregatedMeasurementDataModel>());
        realmSet$withdrawals(new RealmList<AggregatedWithdrawal>());
    }

    @Override
    public AggregatedDataModel copy()
    {
        AggregatedDataModel aggregatedDataModel = new AggregatedDataModel();

        RealmList<AggregatedMeasurementDataModel> aggregatedMeasurementList = new RealmList<>();
        // Null lists are tolerated, and each becomes an empty list in the copy. With three
        // measurements and no withdrawal list, the copy holds three new measurement objects in the
        // same order and an empty withdrawal list.
        if (realmGet$measurement() != null) {
            // The cast narrows the raw list returned by realmGet$measurement() to its element type
            // for the loop.
            for (AggregatedMeasurementDataModel aggregatedMeasurementDataModel : (RealmList<AggregatedMeasurementDataModel>) realmGet$measurement()) {
                aggregatedMeasurementList.add(aggregatedMeasurementDataModel.copy());
            }
        }
        aggregatedDataModel.setMeasurement(aggregatedMeasurementList);

        RealmList<AggregatedWithdrawal> aggregatedWithdrawalList = new RealmList<>();
        if (realmGet$withdrawals() != null) {
            for (AggregatedWithdrawal aggregatedWithdrawal : (RealmList<AggregatedWithdrawal>) realmGet$withdrawals()) {
                aggregatedWithdrawalList.add(aggregatedWithdrawal.copy());
            }
        }
        aggregatedDataModel.setWithdrawals(aggregatedWithdrawalList);
        return aggregatedDataModel;
    }

    /**
     * Id is fixed at 0, the object is never deletable or synchronized, and the setters ignore
     * their values.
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

    public RealmList<AggregatedWithdrawal> getWithdrawals()
    {
        return realmGet$withdrawals();
    }

    public void setWithdrawals(RealmList<AggregatedWithdrawal> withdrawals)
    {
        realmSet$withdrawals(withdrawals);
    }

    /**
     * A raw RealmList is returned and accepted here; the typed getters and setters above hand the
     * same reference through as the element type.
     */
    @Override
    public RealmList realmGet$measurement() {
        return measurement;
    }

    @Override
    public RealmList realmGet$withdrawals() {
        return withdrawals;
    }

    public void realmSet$measurement(RealmList value) {
        measurement = value;
    }

    public void realmSet$withdrawals(RealmList value) {
        withdrawals = value;
    }
}
