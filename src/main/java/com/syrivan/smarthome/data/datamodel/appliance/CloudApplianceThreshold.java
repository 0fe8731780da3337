/*
 * Holds one threshold setting of a cloud appliance: a quantity name, a type name, an integer limit
 * and an enabled flag. The public getters and setters never touch the fields directly; they call
 * the realmGet$/realmSet$ methods of the proxy interface, so a subclass that overrides those
 * methods takes over storage. getThresholdByType searches an ApplianceModel's configured
 * thresholds by matching the stored strings against the string values of the two nested enums. The
 * identity, deletable and synchronized members required by IBaseModel are fixed stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.CloudApplianceThresholdRealmProxyInterface;
import io.realm.RealmObjectBase;

public class CloudApplianceThreshold extends RealmObjectBase implements IBaseModel, CloudApplianceThresholdRealmProxyInterface {
    /**
     * Compared against CloudApplianceThresholdQuantity.getValue() in getThresholdByType, so it
     * must hold that exact string, for example "temperature_guard", for the threshold to be found.
     */
    private String quantity;
    private boolean enabled;
    private String type;
    private int value;

    /**
     * Returns the first threshold, in the order getThresholds() yields them, whose type and
     * quantity strings both equal the enum values; for example (TEMPERATURE, MAX) matches one with
     * quantity "temperature" and type "max". Returns null when the model, its config or its
     * threshold list is null, or when nothing matches. The match calls equals on the stored
     * strings, so a stored threshold with a null type or quantity, or a null enum argument, can
     * throw NullPointerException.
     */
    public static CloudApplianceThreshold getThresholdByType(CloudApplianceThresholdQuantity quantity, CloudApplianceThresholdType type, ApplianceModel model) {
        if (model != null && model.getConfig() != null && model.getConfig().getThresholds() != null) {
            for (CloudApplianceThreshold threshold : model.getConfig().getThresholds()) {
                if (threshold.getType().equals(type.getValue()) && threshold.getQuantity().equals(quantity.getValue())) {
                    return threshold;
                }
            }
        }

        return null;
    }

    public CloudApplianceThreshold() {
        // Proxy subclasses set up their Realm state here
        if (this instanceof RealmObjectInitializer) {
            ((RealmObjectInitializer) this).initialize();
        }
    }

    public String getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(String quantity) {
        realmSet$quantity(quantity);
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    @Override
    public CloudApplianceThreshold copy() {
        // Field-by-field copy in which the immutable strings are shared; getId always returns 0
        // and setId ignores its argument, so no id travels with the copy.
        CloudApplianceThreshold threshold = new CloudApplianceThreshold();

        threshold.setValue(getValue());
        threshold.setType(getType());
        threshold.setQuantity(getQuantity());
        threshold.setEnabled(isEnabled());
        threshold.setId(getId());

        return threshold;
    }

    @Override
    public int getId() {
        // Thresholds have no id field: this is always 0, and setId below discards its argument.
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
     * These hooks are the only code that reads or writes the fields; every public accessor above
     * goes through them.
     */
    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$quantity(String quantity) {
        this.quantity = quantity;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$value(int value) {
        this.value = value;
    }

    /**
     * These value strings are what a threshold's type field is compared against in
     * getThresholdByType.
     */
    public enum CloudApplianceThresholdType {
        MIN("min"),
        MAX("max");

        private final String value;

        CloudApplianceThresholdType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum CloudApplianceThresholdQuantity {
        PRESSURE("pressure"),
        FLOWRATE("flowrate"),
        TEMPERATURE("temperature"),
        TEMPERATURE_GUARD("temperature_guard"),
        HUMIDITY("humidity");

        private final String value;

        CloudApplianceThresholdQuantity(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
