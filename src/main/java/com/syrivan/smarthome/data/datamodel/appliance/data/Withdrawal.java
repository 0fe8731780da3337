/*
 * Records one water withdrawal for an appliance: its appliance id, start and stop times as
 * strings, and the peak flow rate and consumed water as doubles, persisted through Realm. Public
 * accessors forward to realmGet$ and realmSet$ methods, which alone touch the fields. copy()
 * rebuilds all five properties into a fresh instance. The IBaseModel id and flags are constant
 * stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_WithdrawalRealmProxyInterface;

public class Withdrawal extends RealmObject implements IBaseModel, com_syrivan_smarthome_data_datamodel_appliance_data_WithdrawalRealmProxyInterface
{
    /**
     * appliance_id is a plain string that copy() carries over; getId() does not read it and keeps
     * returning 0.
     */
    private String appliance_id;
    private double maxflowrate;
    /**
     * Start and stop times are unparsed strings, so nothing here checks that stoptime follows
     * starttime or computes a duration.
     */
    private String starttime;
    private String stoptime;
    private double waterconsumption;

    public Withdrawal()
    {
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
    }

    /**
     * Copies all five properties through the getters into a new instance. Strings are shared by
     * reference and doubles by value, so changing the copy's water consumption leaves this
     * object's value unchanged.
     */
    @Override
    public Withdrawal copy()
    {
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.setAppliance_id(getAppliance_id());
        withdrawal.setStarttime(getStarttime());
        withdrawal.setStoptime(getStoptime());
        withdrawal.setMaxflowrate(getMaxflowrate());
        withdrawal.setWaterconsumption(getWaterconsumption());
        return withdrawal;
    }

    /**
     * Id is 0 for every withdrawal; setId, setDeletable and setSynchronized discard their
     * arguments.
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

    public String getAppliance_id()
    {
        return realmGet$appliance_id();
    }

    public void setAppliance_id(String appliance_id)
    {
        realmSet$appliance_id(appliance_id);
    }

    public double getMaxflowrate()
    {
        return realmGet$maxflowrate();
    }

    public void setMaxflowrate(double maxflowrate)
    {
        realmSet$maxflowrate(maxflowrate);
    }

    public String getStarttime()
    {
        return realmGet$starttime();
    }

    public void setStarttime(String starttime)
    {
        realmSet$starttime(starttime);
    }

    public String getStoptime()
    {
        return realmGet$stoptime();
    }

    public void setStoptime(String stoptime)
    {
        realmSet$stoptime(stoptime);
    }

    public double getWaterconsumption()
    {
        return realmGet$waterconsumption();
    }

    public void setWaterconsumption(double waterconsumption)
    {
        realmSet$waterconsumption(waterconsumption);
    }

    @Override
    public String realmGet$appliance_id() {
        return appliance_id;
    }

    @Override
    public double realmGet$maxflowrate() {
        return maxflowrate;
    }

    @Override
    public String realmGet$starttime() {
        return starttime;
    }

    @Override
    public String realmGet$stoptime() {
        return stoptime;
    }

    @Override
    public double realmGet$waterconsumption() {
        return waterconsumption;
    }

    public void realmSet$appliance_id(String value) {
        appliance_id = value;
    }

    public void realmSet$maxflowrate(double value) {
        maxflowrate = value;
    }

    public void realmSet$starttime(String value) {
        starttime = value;
    }

    public void realmSet$stoptime(String value) {
        stoptime = value;
    }

    public void realmSet$waterconsumption(double value) {
        waterconsumption = value;
    }
}
