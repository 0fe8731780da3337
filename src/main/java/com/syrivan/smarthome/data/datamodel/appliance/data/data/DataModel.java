/*
 * Holds a single undated set of five float readings (flow rate, humidity, pressure, temperature
 * and temperature_guard) as a Realm object. These are the same readings as
 * AggregatedMeasurementDataModel without its date. Public accessors forward to realmGet$ and
 * realmSet$ methods, which alone touch the fields, and copy() duplicates all five values into a
 * new instance. The IBaseModel id and flags are constant stubs, and equals is not overridden.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_data_DataModelRealmProxyInterface;

public class DataModel extends RealmObject implements IBaseModel, com_syrivan_smarthome_data_datamodel_appliance_data_data_DataModelRealmProxyInterface
{
    private float flowrate;
    /**
     * Humidity is a float here but an int in LatestMeasurement, so assigning this value to that
     * model's setter needs an explicit cast that drops the fraction.
     */
    private float humidity;
    private float pressure;
    private float temperature;
    private float temperature_guard;

    public DataModel()
    {
        // initializeRealm() runs only when the runtime instance also implements
        // RealmInitializable; otherwise all readings start at 0.0f.
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
    }

    /**
     * The floats are copied by value, so the duplicate is independent. A source temperature of
     * 21.5f gives 21.5f on the copy, and a later setTemperature on either object leaves the other
     * unchanged.
     */
    @Override
    public DataModel copy()
    {
        DataModel dataModel = new DataModel();
        dataModel.setTemperature(getTemperature());
        dataModel.setHumidity(getHumidity());
        dataModel.setFlowrate(getFlowrate());
        dataModel.setPressure(getPressure());
        dataModel.setTemperature_guard(getTemperature_guard());
        return dataModel;
    }

    /**
     * Id is always 0 and both flags are always false; setId, setDeletable and setSynchronized
     * discard their arguments.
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

    public float getFlowrate()
    {
        return realmGet$flowrate();
    }

    public void setFlowrate(float flowrate)
    {
        realmSet$flowrate(flowrate);
    }

    public float getHumidity()
    {
        return realmGet$humidity();
    }

    public void setHumidity(float humidity)
    {
        realmSet$humidity(humidity);
    }

    public float getPressure()
    {
        return realmGet$pressure();
    }

    public void setPressure(float pressure)
    {
        realmSet$pressure(pressure);
    }

    public float getTemperature()
    {
        return realmGet$temperature();
    }

    public void setTemperature(float temperature)
    {
        realmSet$temperature(temperature);
    }

    public float getTemperature_guard()
    {
        return realmGet$temperature_guard();
    }

    public void setTemperature_guard(float temperature_guard)
    {
        realmSet$temperature_guard(temperature_guard);
    }

    /**
     * The realmGet$ overrides and the realmSet$ methods below are the only direct field access,
     * and every public getter and setter above routes through them.
     */
    @Override
    public float realmGet$flowrate() {
        return flowrate;
    }

    @Override
    public float realmGet$humidity() {
        return humidity;
    }

    @Override
    public float realmGet$pressure() {
        return pressure;
    }

    @Override
    public float realmGet$temperature() {
        return temperature;
    }

    @Override
    public float realmGet$temperature_guard() {
        return temperature_guard;
    }

    public void realmSet$flowrate(float value) {
        flowrate = value;
    }

    public void realmSet$humidity(float value) {
        humidity = value;
    }

    public void realmSet$pressure(float value) {
        pressure = value;
    }

    public void realmSet$temperature(float value) {
        temperature = value;
    }

    public void realmSet$temperature_guard(float value) {
        temperature_guard = value;
    }
}
