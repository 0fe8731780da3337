/*
 * Groups four integer consumption figures, a daily cost stored as a double and three nested
 * objects: a latest measurement, the average measurements and a withdrawal. Accessors pass through
 * the realmGet$/realmSet$ hooks. The average_measurements field is exposed through two accessor
 * pairs, one in snake_case and one in camelCase, that read and write the same field. copy()
 * deep-copies each nested object only when it is present and copies the numbers directly, so a
 * partly filled object copies without error.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.LatestDataRealmProxyInterface;
import io.realm.RealmObjectBase;

public class LatestData extends RealmObjectBase implements IBaseModel, LatestDataRealmProxyInterface {

    private int average_daily_consumption;
    private int daily_consumption;
    /**
     * A double, unlike the int consumption fields beside it; copy() passes it through unchanged.
     */
    private double daily_cost;
    private int average_monthly_consumption;
    private LatestMeasurement measurement;
    /**
     * Backs both getAverage_measurements/setAverage_measurements and
     * getAverageMeasurements/setAverageMeasurements, so a value set through either pair can be
     * read through the other.
     */
    private AverageMeasurement average_measurements;
    private Withdrawal withdrawal;

    public LatestData(){
        // Proxy subclasses set up their Realm state here
        if (this instanceof RealmObjectInitializer) {
            ((RealmObjectInitializer) this).initialize();
        }
    }

    public int getAverage_daily_consumption() {
        return realmGet$average_daily_consumption();
    }

    public void setAverage_daily_consumption(int average_daily_consumption) {
        realmSet$average_daily_consumption(average_daily_consumption);
    }

    public int getDaily_consumption() {
        return realmGet$daily_consumption();
    }

    public void setDaily_consumption(int daily_consumption) {
        realmSet$daily_consumption(daily_consumption);
    }

    public double getDaily_cost() {
        return realmGet$daily_cost();
    }

    public void setDaily_cost(double daily_cost) {
        realmSet$daily_cost(daily_cost);
    }

    public int getAverage_monthly_consumption() {
        return realmGet$average_monthly_consumption();
    }

    public void setAverage_monthly_consumption(int average_monthly_consumption) {
        realmSet$average_monthly_consumption(average_monthly_consumption);
    }

    public LatestMeasurement getMeasurement() {
        return realmGet$measurement();
    }

    public void setMeasurement(LatestMeasurement measurement) {
        realmSet$measurement(measurement);
    }

    public AverageMeasurement getAverage_measurements() {
        return realmGet$average_measurements();
    }

    public void setAverage_measurements(AverageMeasurement measurement) {
        realmSet$average_measurements(measurement);
    }

    public Withdrawal getWithdrawal() {
        return realmGet$withdrawal();
    }

    public void setWithdrawal(Withdrawal withdrawal) {
        realmSet$withdrawal(withdrawal);
    }

    /**
     * Reads the same field as getAverage_measurements above; copy() uses this camelCase pair.
     */
    public AverageMeasurement getAverageMeasurements() {
        return realmGet$average_measurements();
    }

    public void setAverageMeasurements(AverageMeasurement measurement) {
        realmSet$average_measurements(measurement);
    }

    @Override
    public LatestData copy() {
        // Each nested object is copied only if it is non-null, so a missing one stays null in the
        // copy instead of throwing as the Aggregated models' copy() does. For example, an object
        // with a measurement but no withdrawal gives a copy with a cloned measurement and a null
        // withdrawal.
        LatestData latestData = new LatestData();

        if(getMeasurement()!=null)
        latestData.setMeasurement(getMeasurement().copy());
        if(getAverageMeasurements() !=null)
        latestData.setAverageMeasurements(getAverageMeasurements().copy());
        if(getWithdrawal()!=null) {
            latestData.setWithdrawal(getWithdrawal().copy());
        }
        // The four numbers are copied by value; their order does not matter, because each setter
        // writes its own field.
        latestData.setAverage_daily_consumption(getAverage_daily_consumption());
        latestData.setDaily_consumption(getDaily_consumption());
        latestData.setDaily_cost(getDaily_cost());
        latestData.setAverage_monthly_consumption(getAverage_monthly_consumption());

        return latestData;
    }

    @Override
    public int getId() {
        // There is no id field, so this is always 0 and setId discards its argument; copies
        // therefore carry no id either.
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


    /**
     * These hooks are the only code that reads or writes the fields directly; every public
     * accessor above, including both average_measurements pairs, goes through them.
     */
    @Override
    public int realmGet$average_daily_consumption() {
        return average_daily_consumption;
    }

    @Override
    public int realmGet$daily_consumption() {
        return daily_consumption;
    }

    @Override
    public double realmGet$daily_cost() {
        return daily_cost;
    }

    @Override
    public int realmGet$average_monthly_consumption() {
        return average_monthly_consumption;
    }

    @Override
    public LatestMeasurement realmGet$measurement() {
        return measurement;
    }

    @Override
    public AverageMeasurement realmGet$average_measurements() {
        return average_measurements;
    }

    @Override
    public Withdrawal realmGet$withdrawal() {
        return withdrawal;
    }

    public void realmSet$average_daily_consumption(int average_daily_consumption) {
        this.average_daily_consumption = average_daily_consumption;
    }

    public void realmSet$daily_consumption(int daily_consumption) {
        this.daily_consumption = daily_consumption;
    }

    public void realmSet$daily_cost(double daily_cost) {
        this.daily_cost = daily_cost;
    }

    public void realmSet$average_monthly_consumption(int average_monthly_consumption) {
        this.average_monthly_consumption = average_monthly_consumption;
    }

    public void realmSet$measurement(LatestMeasurement measurement) {
        this.measurement = measurement;
    }

    public void realmSet$average_measurements(AverageMeasurement average_measurements) {
        this.average_measurements = average_measurements;
    }

    public void realmSet$withdrawal(Withdrawal withdrawal) {
        this.withdrawal = withdrawal;
    }
}
