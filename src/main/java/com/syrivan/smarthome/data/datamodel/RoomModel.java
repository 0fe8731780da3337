/*
 * Represents a room persisted through Realm: a name, an owning location id, two integer type
 * codes, an optional maximum temperature threshold, and flags for synchronization and
 * deletability. Both constructors start a room as unsynchronized and deletable. copy() builds a
 * fresh instance with the no-arg constructor, then overwrites every field, including both flags,
 * from the source.
 */
package com.syrivan.smarthome.data.datamodel;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import io.realm.RealmObject;

public class RoomModel extends RealmObject implements IBaseModel {

    private int id;
    private String name;
    private int locationId;
    private int type;
    private int room_type;
    /**
     * Boxed rather than int so that a missing threshold can be stored as null; copy passes that
     * null through unchanged.
     */
    private Integer thresholdTempMax;
    private boolean isSynchronized;
    private boolean isDeletable;

    /**
     * Realm requires a public no-argument constructor; this one also sets the defaults of
     * synchronized false and deletable true.
     */
    public RoomModel() {
        setSynchronized(false);
        setDeletable(true);
    }

    public int getId() {
        return id;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public int getRoom_type() {
        return room_type;
    }

    public Integer getThresholdTempMax() {
        return thresholdTempMax;
    }

    public int getType() {
        return type;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isSynchronized() {
        return isSynchronized;
    }

    public void setDeletable(boolean deletable) {
        isDeletable = deletable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setSynchronized(boolean synchronized_) {
        isSynchronized = synchronized_;
    }

    public void setThresholdTempMax(Integer thresholdTempMax) {
        this.thresholdTempMax = thresholdTempMax;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Reports only id, name and locationId; the type codes, threshold and flags are left out.
     */
    @Override
    public String toString() {
        return "Room{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", locationId=" + locationId +
                '}';
    }


    /**
     * Applies the same flag defaults as the no-arg constructor. The id, locationId and both type
     * codes stay 0, and the threshold stays null.
     */
    public RoomModel(String name) {
        setSynchronized(false);
        setDeletable(true);
        setName(name);
    }

    @Override
    public RoomModel copy() {
        RoomModel roomModel = new RoomModel();
        roomModel.setId(getId());
        roomModel.setName(getName());
        roomModel.setLocationId(getLocationId());
        roomModel.setDeletable(isDeletable());
        roomModel.setSynchronized(isSynchronized());
        roomModel.setType(getType());
        roomModel.setRoom_type(getRoom_type());
        roomModel.setThresholdTempMax(getThresholdTempMax());
        return roomModel;
    }
}
