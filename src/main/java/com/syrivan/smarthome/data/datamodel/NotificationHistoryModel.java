/*
 * Realm-persisted record of a past notification that holds location, date and message strings, a
 * server id, and sync and delete flags. Lombok supplies the id accessors and the date getter, and
 * the remaining accessors are written by hand. copy duplicates every field into a new instance.
 */
package com.syrivan.smarthome.data.datamodel;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class NotificationHistoryModel extends RealmObject implements IBaseModel {

    @Setter
    @Getter
    private int id;
    private String location;
    /**
     * Only the getter comes from Lombok, and setDate further down is written by hand.
     */
    @Getter
    private String date;
    private String msg;
    private String serverId;

    private boolean isSynchronized;
    private boolean isDeletable;

    /**
     * New entries start unsynchronized and deletable.
     */
    public NotificationHistoryModel() {
        isSynchronized = false;
        isDeletable = true;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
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

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Every field is a String, an int or a boolean, so the field-by-field copy shares no mutable
     * state with the original.
     */
    @Override
    public NotificationHistoryModel copy() {
        NotificationHistoryModel model = new NotificationHistoryModel();

        model.setId(this.getId());
        model.setLocation(this.getLocation());
        model.setDate(this.getDate());
        model.setMsg(this.getMsg());
        model.setServerId(this.getServerId());
        model.setDeletable(this.isDeletable());
        model.setSynchronized(this.isSynchronized());

        return model;
    }
}
