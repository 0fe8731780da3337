/*
 * Holds eight independent boolean command flags, each with its own is/set pair. Each pair goes
 * through the realmGet$/realmSet$ hooks, so a subclass overriding those hooks takes over storage.
 * On a plain instance every flag starts false, the Java field default, until it is set. copy()
 * builds a new Command and sets each of the eight flags from this one. The object has no identity:
 * getId is always 0, and the id, deletable and synchronized setters discard their arguments.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.CommandRealmProxyInterface;
import io.realm.RealmObjectBase;

public class Command extends RealmObjectBase implements IBaseModel, CommandRealmProxyInterface {
    /**
     * All eight flags are independent: nothing in this class clears one when another is set, or
     * makes one depend on another.
     */
    private boolean buzzer_on;
    private boolean cleaning_mode;
    private boolean co2_status_reset;
    private boolean filter_status_reset;
    private boolean get_current_measurement;
    private boolean measure_now;
    private boolean temp_user_unlock_on;
    private boolean valve_open;

    public Command() {
        // Proxy subclasses set up their Realm state here
        if (this instanceof RealmObjectInitializer) {
            ((RealmObjectInitializer) this).initialize();
        }
    }

    public boolean isBuzzer_on() {
        return realmGet$buzzer_on();
    }

    public void setBuzzer_on(boolean buzzer_on) {
        realmSet$buzzer_on(buzzer_on);
    }

    public boolean isCleaning_mode() {
        return realmGet$cleaning_mode();
    }

    public void setCleaning_mode(boolean cleaning_mode) {
        realmSet$cleaning_mode(cleaning_mode);
    }

    public boolean isCo2_status_reset() {
        return realmGet$co2_status_reset();
    }

    public void setCo2_status_reset(boolean co2_status_reset) {
        realmSet$co2_status_reset(co2_status_reset);
    }

    public boolean isFilter_status_reset() {
        return realmGet$filter_status_reset();
    }

    public void setFilter_status_reset(boolean filter_status_reset) {
        realmSet$filter_status_reset(filter_status_reset);
    }

    public boolean isGet_current_measurement() {
        return realmGet$get_current_measurement();
    }

    public void setGet_current_measurement(boolean get_current_measurement) {
        realmSet$get_current_measurement(get_current_measurement);
    }

    public boolean isMeasure_now() {
        return realmGet$measure_now();
    }

    public void setMeasure_now(boolean measure_now) {
        realmSet$measure_now(measure_now);
    }

    public boolean isTemp_user_unlock_on() {
        return realmGet$temp_user_unlock_on();
    }

    public void setTemp_user_unlock_on(boolean temp_user_unlock_on) {
        realmSet$temp_user_unlock_on(temp_user_unlock_on);
    }

    public boolean isValve_open() {
        return realmGet$valve_open();
    }

    public void setValve_open(boolean valve_open) {
        realmSet$valve_open(valve_open);
    }

    @Override
    public Command copy() {
        // Copies every flag one by one, so a flag added to this class also needs a line here, or
        // copies will leave it at false.
        Command command = new Command();

        // getId always returns 0 and setId ignores its argument, so this line leaves the copy
        // unchanged.
        command.setId(getId());
        command.setTemp_user_unlock_on(isTemp_user_unlock_on());
        command.setMeasure_now(isMeasure_now());
        command.setValve_open(isValve_open());
        command.setGet_current_measurement(isGet_current_measurement());
        command.setBuzzer_on(isBuzzer_on());
        command.setFilter_status_reset(isFilter_status_reset());
        command.setCo2_status_reset(isCo2_status_reset());
        command.setCleaning_mode(isCleaning_mode());

        return command;
    }

    @Override
    public int getId() {
        // Commands have no id field; this is always 0, and setId below does nothing.
        return 0;
    }

    @Override
    public void setId(int id) {

    }

    @Override
    public boolean isDeletable() {
        // Constant false; setDeletable ignores its argument, and the synchronized pair below works
        // the same way.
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
     * These hooks are the only code that reads or writes the flag fields; the public is/set
     * methods above reach the fields only through them.
     */
    @Override
    public boolean realmGet$buzzer_on() {
        return buzzer_on;
    }

    @Override
    public boolean realmGet$cleaning_mode() {
        return cleaning_mode;
    }

    @Override
    public boolean realmGet$co2_status_reset() {
        return co2_status_reset;
    }

    @Override
    public boolean realmGet$filter_status_reset() {
        return filter_status_reset;
    }

    @Override
    public boolean realmGet$get_current_measurement() {
        return get_current_measurement;
    }

    @Override
    public boolean realmGet$measure_now() {
        return measure_now;
    }

    @Override
    public boolean realmGet$temp_user_unlock_on() {
        return temp_user_unlock_on;
    }

    @Override
    public boolean realmGet$valve_open() {
        return valve_open;
    }

    public void realmSet$buzzer_on(boolean buzzer_on) {
        this.buzzer_on = buzzer_on;
    }

    public void realmSet$cleaning_mode(boolean cleaning_mode) {
        this.cleaning_mode = cleaning_mode;
    }

    public void realmSet$co2_status_reset(boolean co2_status_reset) {
        this.co2_status_reset = co2_status_reset;
    }

    public void realmSet$filter_status_reset(boolean filter_status_reset) {
        this.filter_status_reset = filter_status_reset;
    }

    public void realmSet$get_current_measurement(boolean get_current_measurement) {
        this.get_current_measurement = get_current_measurement;
    }

    public void realmSet$measure_now(boolean measure_now) {
        this.measure_now = measure_now;
    }

    public void realmSet$temp_user_unlock_on(boolean temp_user_unlock_on) {
        this.temp_user_unlock_on = temp_user_unlock_on;
    }

    public void realmSet$valve_open(boolean valve_open) {
        this.valve_open = valve_open;
    }
}
