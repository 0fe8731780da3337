/*
 * Stores an appliance's software version and update status as two strings in a Realm-backed
 * object. The IBaseModel identity and sync members are fixed: the id reads 0, both flags read
 * false, and their setters discard what they are given. StatusTypes supplies the lowercase status
 * strings through toString. copy builds a new object holding the same two strings.
 */
package com.syrivan.smarthome.data.dataobjects.appliance;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.Initializable;

import io.realm.RealmObject;

/**
 * Holds the software update state of an appliance.
 */
public class ApplianceUpdateModel extends RealmObject implements IBaseModel {

    /**
     * As fields of a RealmObject subclass, both strings are what Realm persists for this model.
     */
    private String software_version;
    private String status;

    public String getSoftware_version() {
        return software_version;
    }

    public String getStatus() {
        return status;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every instance reports 0, and setId discards its argument, so the id cannot tell two
     * instances apart.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void setId(int id) {
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public boolean isDeletable() {
        return false;
    }

    @Override
    public void setSynchronized(boolean synchronize) {
    }

    @Override
    public void setDeletable(boolean deletable) {
    }

    public enum ErrorTypes
    {

        /**
         * The only constant; toInteger returns -1 for it.
         */
        UNDEFINEDERROR(-1);

        private int code;

        ErrorTypes(int code) {
            this.code = code;
        }

        public int toInteger() {
            return code;
        }
    }

    /**
     * status is a plain String, so comparing it with these constants goes through toString, for
     * example RUNNING.toString() gives "running".
     */
    public enum StatusTypes
    {

        READY("ready"),
        WAITING("waiting"),
        RUNNING("running"),
        FINISHED("finished"),
        FAILED("failed");

        private String name;

        StatusTypes(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Creates a fresh instance with new and sets only status and software version, because the
     * other IBaseModel values are constant anyway.
     */
    @Override
    public ApplianceUpdateModel copy() {

        ApplianceUpdateModel applianceUpdateModel = new ApplianceUpdateModel();
        applianceUpdateModel.setStatus(this.getStatus());
        applianceUpdateModel.setSoftware_version(this.getSoftware_version());
        return applianceUpdateModel;
    }

    /**
     * initialize runs only when the runtime class implements Initializable; this class does not
     * declare it, so the call only happens in a subclass that does.
     */
    public ApplianceUpdateModel() {
        if (this instanceof Initializable) {
            ((Initializable)this).initialize();
        }
    }

}
