/*
 * Holds one dated entry of float readings (flow rate, humidity, pressure, temperature and
 * temperature_guard) persisted through Realm, and serves as the element type of the aggregated
 * list models. equals uses a subset of the fields and hashCode depends on the date alone. Two
 * entries with the same date, humidity and temperature therefore count as equal even when their
 * pressure or flow rate differ. copy() transfers all six properties through the getters.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedMeasurementDataModelRealmProxyInterface;

public class AggregatedMeasurementDataModel extends RealmObject implements IBaseModel,
                                                                           com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedMeasurementDataModelRealmProxyInterface
{
    private float  flowrate;
    private float  humidity;
    private float  pressure;
    private float  temperature;
    private float  temperature_guard;
    private String date;

    public AggregatedMeasurementDataModel()
    {
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
    }

    /**
     * The copy also carries pressure, flowrate and temperature_guard, which equals ignores, so a
     * copy both equals its source and matches it in every field.
     */
    @Override
    public AggregatedMeasurementDataModel copy()
    {
        AggregatedMeasurementDataModel aggregatedMeasurementDataModel = new AggregatedMeasurementDataModel();
        aggregatedMeasurementDataModel.setDate(getDate());
        aggregatedMeasurementDataModel.setTemperature(getTemperature());
        aggregatedMeasurementDataModel.setHumidity(getHumidity());
        aggregatedMeasurementDataModel.setTemperature_guard(getTemperature_guard());
        aggregatedMeasurementDataModel.setPressure(getPressure());
        aggregatedMeasurementDataModel.setFlowrate(getFlowrate());
        return aggregatedMeasurementDataModel;
    }

    /**
     * Id is fixed at 0 and both flags at false, so the id cannot separate entries; equality relies
     * on equals below instead.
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

    /**
     * Any other type, including null, returns false because instanceof fails on null.
     */
    @Override public boolean equals(Object o)
    {
        if (!(o instanceof AggregatedMeasurementDataModel)) {
            return false;
        }
        AggregatedMeasurementDataModel other = (AggregatedMeasurementDataModel)o;
        // Date test is null-safe: two null dates match, a null and a non-null date do not, and
        // otherwise String.equals decides.
        if (getDate() == null ? other.getDate() != null : !getDate().equals(other.getDate())) {
            return false;
        }
        // Readings are compared with !=, so 0.0f and -0.0f count as equal, and a NaN reading makes
        // an object unequal even to itself. For example, two entries with the same date, humidity
        // 45.0 and temperature 21.5 are equal whatever their pressure is.
        if (other.getHumidity() != getHumidity()) {
            return false;
        }
        if (other.getTemperature() != getTemperature()) {
            return false;
        }
        // Only date, humidity and temperature are compared
        return true;
    }

    @Override public int hashCode()
    {
        // Hashing only the date keeps equal objects at equal hashes, because equals requires
        // matching dates. Entries from the same date share a hash and equals then separates them
        // by humidity and temperature. A null date hashes to 0.
        return getDate() == null ? 0 : getDate().hashCode();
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

    public String getDate()
    {
        return realmGet$date();
    }

    public void setDate(String date)
    {
        realmSet$date(date);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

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

    public void realmSet$date(String value) {
        date = value;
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
