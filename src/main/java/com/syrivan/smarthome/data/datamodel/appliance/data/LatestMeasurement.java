/*
 * Holds one snapshot of appliance readings and service dates as a Realm object: temperatures,
 * humidity, pressure, flow rate, remaining CO2 and filter counts, three date strings and a
 * timestamp. Each public getter and setter forwards to a matching realmGet$ or realmSet$ method,
 * and only those methods touch the fields, so a Realm proxy implementing the same interface can
 * supply the values instead. copy() reads every property through the getters and writes it into a
 * new instance built by the constructor. The IBaseModel id and flag methods are fixed stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_LatestMeasurementRealmProxyInterface;

public class LatestMeasurement extends RealmObject implements IBaseModel, com_syrivan_smarthome_data_datamodel_appliance_data_LatestMeasurementRealmProxyInterface
{
    /**
     * The three date fields and the timestamp are plain strings with no parsing or format check on
     * set, so whatever text the caller passes is stored and copied unchanged.
     */
    private String  date_of_cleaning;
    private String  date_of_co2_replacement;
    private String  date_of_filter_replacement;
    private float   flowrate;
    /**
     * Humidity and the two remaining counters are whole numbers here, while the aggregated and
     * plain measurement models keep humidity as a float.
     */
    private int     humidity;
    private float   pressure;
    private int     remaining_co2;
    private int     remaining_filter;
    private float   temperature;
    private float   temperature_guard;
    private String  timestamp;

    public LatestMeasurement()
    {
        // initializeRealm() runs only when the runtime instance also implements
        // RealmInitializable; a plain LatestMeasurement skips it and starts with null strings and
        // zero numbers.
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
    }

    /**
     * Builds a new instance from the constructor and fills it property by property through the
     * getters, so the values come from whichever realmGet$ implementation backs this object.
     * Strings are shared by reference, which String immutability makes harmless. All eleven
     * properties are carried over, so a new field must also be added here or copies will hold its
     * default.
     */
    @Override
    public LatestMeasurement copy()
    {
        LatestMeasurement latestMeasurement = new LatestMeasurement();
        latestMeasurement.setTemperature(getTemperature());
        latestMeasurement.setHumidity(getHumidity());
        latestMeasurement.setFlowrate(getFlowrate());
        latestMeasurement.setPressure(getPressure());
        latestMeasurement.setTimestamp(getTimestamp());
        latestMeasurement.setTemperature_guard(getTemperature_guard());
        latestMeasurement.setDate_of_cleaning(getDate_of_cleaning());
        latestMeasurement.setRemaining_co2(getRemaining_co2());
        latestMeasurement.setRemaining_filter(getRemaining_filter());
        latestMeasurement.setDate_of_co2_replacement(getDate_of_co2_replacement());
        latestMeasurement.setDate_of_filter_replacement(getDate_of_filter_replacement());
        return latestMeasurement;
    }

    /**
     * Every instance reports id 0 and setId discards its argument, so the id cannot tell two
     * snapshots apart.
     */
    @Override public int getId()
    {
        return 0;
    }

    @Override public void setId(int id)
    {
    }

    /**
     * Deletable and synchronized are fixed at false and their setters ignore the argument, so
     * setDeletable(true) followed by isDeletable() still returns false.
     */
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

    public String getDate_of_cleaning()
    {
        return realmGet$date_of_cleaning();
    }

    public void setDate_of_cleaning(String date_of_cleaning)
    {
        realmSet$date_of_cleaning(date_of_cleaning);
    }

    public float getFlowrate()
    {
        return realmGet$flowrate();
    }

    public void setFlowrate(float flowrate)
    {
        realmSet$flowrate(flowrate);
    }

    public int getHumidity()
    {
        return realmGet$humidity();
    }

    public void setHumidity(int humidity)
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

    public int getRemaining_co2()
    {
        return realmGet$remaining_co2();
    }

    public void setRemaining_co2(int remaining_co2)
    {
        realmSet$remaining_co2(remaining_co2);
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

    public String getTimestamp()
    {
        return realmGet$timestamp();
    }

    public void setTimestamp(String timestamp)
    {
        realmSet$timestamp(timestamp);
    }

    public int getRemaining_filter()
    {
        return realmGet$remaining_filter();
    }

    public void setRemaining_filter(int remaining_filter)
    {
        realmSet$remaining_filter(remaining_filter);
    }

    public String getDate_of_co2_replacement()
    {
        return realmGet$date_of_co2_replacement();
    }

    public void setDate_of_co2_replacement(String date_of_co2_replacement)
    {
        realmSet$date_of_co2_replacement(date_of_co2_replacement);
    }

    public String getDate_of_filter_replacement()
    {
        return realmGet$date_of_filter_replacement();
    }

    public void setDate_of_filter_replacement(String date_of_filter_replacement)
    {
        realmSet$date_of_filter_replacement(date_of_filter_replacement);
    }

    /**
     * The realmGet$ and realmSet$ methods are the only code that reads or writes the fields
     * directly, and the public accessors above go through them. Their names and types must match
     * what the proxy interface declares.
     */
    @Override
    public String realmGet$date_of_cleaning() {
        return date_of_cleaning;
    }

    @Override
    public String realmGet$date_of_co2_replacement() {
        return date_of_co2_replacement;
    }

    @Override
    public String realmGet$date_of_filter_replacement() {
        return date_of_filter_replacement;
    }

    @Override
    public float realmGet$flowrate() {
        return flowrate;
    }

    @Override
    public int realmGet$humidity() {
        return humidity;
    }

    @Override
    public float realmGet$pressure() {
        return pressure;
    }

    @Override
    public int realmGet$remaining_co2() {
        return remaining_co2;
    }

    @Override
    public int realmGet$remaining_filter() {
        return remaining_filter;
    }

    @Override
    public float realmGet$temperature() {
        return temperature;
    }

    @Override
    public float realmGet$temperature_guard() {
        return temperature_guard;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$date_of_cleaning(String value) {
        date_of_cleaning = value;
    }

    public void realmSet$date_of_co2_replacement(String value) {
        date_of_co2_replacement = value;
    }

    public void realmSet$date_of_filter_replacement(String value) {
        date_of_filter_replacement = value;
    }

    public void realmSet$flowrate(float value) {
        flowrate = value;
    }

    public void realmSet$humidity(int value) {
        humidity = value;
    }

    public void realmSet$pressure(float value) {
        pressure = value;
    }

    public void realmSet$remaining_co2(int value) {
        remaining_co2 = value;
    }

    public void realmSet$remaining_filter(int value) {
        remaining_filter = value;
    }

    public void realmSet$temperature(float value) {
        temperature = value;
    }

    public void realmSet$temperature_guard(float value) {
        temperature_guard = value;
    }

    public void realmSet$timestamp(String value) {
        timestamp = value;
    }
}
