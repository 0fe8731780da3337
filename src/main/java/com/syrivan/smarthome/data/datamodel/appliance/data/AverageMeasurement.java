/*
 * Holds an average reading pair, with temperature as a float and humidity as an int. Its accessors
 * pass through the realmGet$/realmSet$ hooks, copy() duplicates both values, and the IBaseModel
 * id, deletable and synchronized members are constant stubs with no field behind them.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.AverageMeasurementRealmProxyInterface;
import io.realm.RealmObjectBase;

public class AverageMeasurement extends RealmObjectBase implements IBaseModel, AverageMeasurementRealmProxyInterface {

    private float temperature;
    /**
     * An int, unlike temperature, so a fractional humidity average cannot be stored; a caller
     * holding a float must convert it to int before calling setHumidity.
     */
    private int humidity;

    public AverageMeasurement(){
        // Proxy subclasses set up their Realm state here
        if (this instanceof RealmObjectInitializer) {
            ((RealmObjectInitializer) this).initialize();
        }
    }

    public int getHumidity() {
        return realmGet$humidity();
    }

    public void setHumidity(int humidity) {
        realmSet$humidity(humidity);
    }

    public float getTemperature() {
        return realmGet$temperature();
    }

    public void setTemperature(float temperature) {
        realmSet$temperature(temperature);
    }

    @Override
    public AverageMeasurement copy() {
        // Copies the two primitives by value; there is no id to carry over because getId always
        // returns 0.
        AverageMeasurement averageMeasurement = new AverageMeasurement();

        averageMeasurement.setTemperature(getTemperature());
        averageMeasurement.setHumidity(getHumidity());

        return averageMeasurement;
    }

    @Override
    public int getId() {
        // No id field exists, so this is always 0 and setId discards its argument.
        return 0;
    }

    @Override
    public void setId(int id) {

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
        return false;
    }

    @Override
    public void setSynchronized(boolean synchronized_) {

    }


    @Override
    public int realmGet$humidity() {
        return humidity;
    }

    @Override
    public float realmGet$temperature() {
        return temperature;
    }

    public void realmSet$humidity(int humidity) {

        this.humidity = humidity;
    }

    public void realmSet$temperature(float temperature) {

        this.temperature = temperature;
    }
}
