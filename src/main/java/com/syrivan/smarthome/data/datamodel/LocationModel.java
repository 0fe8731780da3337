/*
 * Realm-persisted place with a name, a type, a heating type, a timezone, a currency, energy and
 * water costs with their defaults, an address, insurance, and lists of emergency contact refs and
 * cloud notifications. Both constructors set the same defaults: type 1, unsynchronized, deletable,
 * and fresh empty nested objects and lists. A location counts as the default one exactly when it
 * is not deletable. copy produces an independent deep copy, duplicating nested objects and list
 * elements through their own copy methods.
 */
package com.syrivan.smarthome.data.datamodel;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;
import com.syrivan.smarthome.data.json.Address;

import contacts.EmergencyContactRef;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class LocationModel extends RealmObject implements IBaseModel {

    private int id;
    private String name;
    private String currency;
    /**
     * Each cost has a separate default, and copy carries all four values over.
     */
    private double energy_cost;
    private double default_energy_cost;
    private double water_cost;
    private double default_water_cost;
    private int type;
    private int heating_type;
    private String timezone;
    @Getter
    @Setter
    private Address address;
    @Getter
    @Setter
    private LocationInsuranceModel insurance;
    @Getter
    @Setter
    private RealmList<EmergencyContactRef> emergency_contacts;
    /**
     * Lombok generates only the setter here, and the getter is written by hand below.
     */
    @Setter
    private RealmList<CloudApplianceNotificationModel> cloudNotificationList;

    /**
     * Lombok supplies the setter, and the getter isEmergency_shutdown_enable is written by hand
     * further down.
     */
    @Setter
    private boolean emergency_shutdown_enable;

    private boolean isSynchronized;
    /**
     * Starts as true, and isDefault reports true only after this is cleared.
     */
    private boolean isDeletable;

    public LocationModel() {
        type = 1;
        isSynchronized = false;
        isDeletable = true;
        address = new Address();
        insurance = new LocationInsuranceModel();
        emergency_contacts = new RealmList<>();
        cloudNotificationList = new RealmList<>();
    }

    /**
     * Keeps the same defaults as the no-arg constructor and adds the name, so both constructors
     * have to change together.
     */
    public LocationModel(String name) {
        type = 1;
        isSynchronized = false;
        isDeletable = true;
        address = new Address();
        insurance = new LocationInsuranceModel();
        emergency_contacts = new RealmList<>();
        cloudNotificationList = new RealmList<>();

        this.name = name;
    }

    public RealmList<CloudApplianceNotificationModel> getCloudNotificationList() {
        return cloudNotificationList;
    }

    public int getHeatingType() {
        return heating_type;
    }

    public void setHeatingType(int heating_type) {
        this.heating_type = heating_type;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean isSynchronized() {
        return isSynchronized;
    }

    @Override
    public void setSynchronized(boolean isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    @Override
    public boolean isDeletable() {
        return isDeletable;
    }

    @Override
    public void setDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    /**
     * Derived from the delete flag rather than stored, so clearing deletable is what marks a
     * location as the default.
     */
    public boolean isDefault() {
        return !isDeletable;
    }

    @Override
    public String toString() {
        // Leaves out currency, the costs, heating type, insurance, contacts and notifications.
        return "Location{" +
                "id='" + id + '\'' +
                ", type= " + type +
                "', name='" + name + '\'' +
                ", timezone='" + timezone + '\'' +
                ", address=" + address +
                ", emergency_shutdown_enable= " + emergency_shutdown_enable +
                "', isSynchronized=" + isSynchronized +
                ", isDeletable=" + isDeletable +
                '}';
    }

    @Override
    public LocationModel copy() {
        // The new instance already holds a fresh address, insurance and lists from the
        // constructor, and the setters below replace them.
        LocationModel model = new LocationModel();

        model.setId(this.getId());
        model.setName(this.getName());
        model.setTimezone(this.getTimezone());
        // Address and insurance are copied through their own copy methods. A null source leaves
        // null in the copy rather than the constructor's fresh object.
        model.setAddress(this.getAddress() != null ? this.getAddress().copy() : null);
        model.setInsurance(this.getInsurance() != null ? this.getInsurance().copy() : null);
        model.setType(this.getType());
        model.setHeatingType(this.getHeatingType());
        model.setCurrency(this.getCurrency());
        model.setWaterCost(this.getWaterCost());
        model.setDefaultWaterCost(this.getDefaultWaterCost());
        model.setDefaultEnergyCost(this.getDefaultEnergyCost());
        model.setEnergyCost(this.getEnergyCost());
        model.setTimezone(this.getTimezone());
        model.setDeletable(this.isDeletable());
        model.setSynchronized(this.isSynchronized());
        model.setEmergency_shutdown_enable(this.isEmergency_shutdown_enable());

        // Each contact ref and notification is copied into a new list, so edits to the copy's
        // lists or elements do not reach the original. A null source list yields an empty list.
        RealmList<EmergencyContactRef> emergency_contacts = new RealmList<>();
        if (this.getEmergency_contacts() != null) {
            for (EmergencyContactRef ref : this.getEmergency_contacts()) {
                emergency_contacts.add(ref.copy());
            }
        }
        model.setEmergency_contacts(emergency_contacts);

        RealmList<CloudApplianceNotificationModel> notifyList = new RealmList<>();
        if (this.getCloudNotificationList() != null) {
            for (CloudApplianceNotificationModel notify : this.getCloudNotificationList()) {
                notifyList.add(notify.copy());
            }
        }
        model.setCloudNotificationList(notifyList);

        return model;
    }

    public boolean isEmergency_shutdown_enable() {
        return emergency_shutdown_enable;
    }

    /**
     * The getters and setters use camelCase names over the snake_case fields, and copy goes
     * through these accessors.
     */
    public double getEnergyCost() {
        return energy_cost;
    }

    public void setEnergyCost(double energyCost) {
        energy_cost = energyCost;
    }

    public double getDefaultEnergyCost() {
        return default_energy_cost;
    }

    public void setDefaultEnergyCost(double defaultEnergyCost) {
        default_energy_cost = defaultEnergyCost;
    }

    public double getWaterCost() {
        return water_cost;
    }

    public void setWaterCost(double waterCost) {
        water_cost = waterCost;
    }

    public double getDefaultWaterCost() {
        return default_water_cost;
    }

    public void setDefaultWaterCost(double defaultWaterCost) {
        default_water_cost = defaultWaterCost;
    }
}
