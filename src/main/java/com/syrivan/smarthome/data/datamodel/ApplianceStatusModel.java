/*
 * Realm-persisted status entry for an appliance that holds a type string, an appliance id, and int
 * value and status codes, with Lombok generating those accessors. The nested enum maps each status
 * kind to the string stored in type, and the static lookup uses it to pick an entry from a list.
 * copy builds a new unmanaged instance field by field.
 */
package com.syrivan.smarthome.data.datamodel;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import io.realm.RealmObject;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class ApplianceStatusModel extends RealmObject implements IBaseModel {
    @Setter
    @Getter
    private int id;
    @Getter
    @Setter
    private String type;
    @Getter
    @Setter
    private String applianceId;
    @Setter
    @Getter
    private int value;
    @Setter
    @Getter
    private int status;

    private boolean isSynchronized;
    private boolean isDeletable;

    /**
     * New entries start as not deletable.
     */
    public ApplianceStatusModel() {
        isSynchronized = false;
        isDeletable = false;
    }

    /**
     * Returns the first entry whose type equals the enum's string value, so BATTERY matches an
     * entry typed "battery". A null list or no match gives null, and an entry with a null type
     * throws NullPointerException because equals is called on it.
     */
    public static ApplianceStatusModel getApplianceStatusByType(ApplianceStatusTypes type, List<ApplianceStatusModel> statuses) {
        if (statuses != null) {
            for (ApplianceStatusModel status : statuses) {
                if (status.getType().equals(type.getValue())) {
                    return status;
                }
            }
        }

        return null;
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public void setSynchronized(boolean isSynchronized) {

    }

    @Override
    public boolean isDeletable() {
        return isDeletable;
    }

    @Override
    public void setDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    @Override
    public ApplianceStatusModel copy() {
        ApplianceStatusModel model = new ApplianceStatusModel();

        model.setId(this.getId());
        model.setType(this.getType());
        model.setApplianceId(this.getApplianceId());
        model.setDeletable(this.isDeletable());
        model.setSynchronized(this.isSynchronized());
        model.setValue(this.getValue());
        model.setStatus(this.getStatus());

        return model;
    }

    /**
     * Each constant carries the exact string compared against an entry's type field.
     */
    public enum ApplianceStatusTypes {
        CONNECTION("connection"),
        BATTERY("battery"),
        UPDATE_AVAILABLE("update_available"),
        WIFI_QUALITY("wifi_quality");

        private final String value;

        ApplianceStatusTypes(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
