/*
 * Holds four boolean user settings: contact via email, SMS or call, and auto_trigger_fota. Each is
 * read and written through a realmGet$/realmSet$ pair that the is/set accessors pass straight
 * through to. The IBaseModel part is fixed: the id is 0, the model is never synchronized or
 * deletable, and those setters ignore their input. copy builds a new instance and carries all four
 * flags across.
 */
package com.syrivan.smarthome.data.datamodel.user;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.m_2;

import io.realm.r3_2;
import io.realm.z0_2;

/**
 * Model class for the user iot attributes.
 */
public class IotAttributesModel extends z0_2 implements IBaseModel, r3_2 {

    /**
     * A new instance starts with all four flags false, the Java default for boolean fields, until
     * a setter changes them.
     */
    private boolean contact_via_email, contact_via_sms, contact_via_call, auto_trigger_fota;

    public IotAttributesModel() {
        if (this instanceof m_2) {
            ((m_2) this).d();
        }
    }

    /**
     * Always 0, and setId discards its argument, so no id round-trips. For example, after
     * setId(5), getId() still returns 0.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void setId(int id) {
        // do nothing
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public void setSynchronized(boolean synchronized_) {
        // not synchronized
    }

    @Override
    public boolean isDeletable() {
        return false;
    }

    @Override
    public void setDeletable(boolean deletable) {
        // not deletable
    }

    /**
     * Creates the copy with the no-argument constructor and sets each flag through the public
     * setters. The result is a separate object, so flipping a flag on it leaves this instance
     * unchanged.
     */
    @Override
    public IotAttributesModel copy() {
        IotAttributesModel model = new IotAttributesModel();
        model.setContact_via_call(isContact_via_call());
        model.setContact_via_email(isContact_via_email());
        model.setContact_via_sms(isContact_via_sms());
        model.setAuto_trigger_fota(isAuto_trigger_fota());
        return model;
    }

    public boolean isContact_via_email() {
        return realmGet$contact_via_email();
    }

    public void setContact_via_email(boolean contact_via_email) {
        realmSet$contact_via_email(contact_via_email);
    }

    public boolean isContact_via_sms() {
        return realmGet$contact_via_sms();
    }

    public void setContact_via_sms(boolean contact_via_sms) {
        realmSet$contact_via_sms(contact_via_sms);
    }

    public boolean isContact_via_call() {
        return realmGet$contact_via_call();
    }

    public void setContact_via_call(boolean contact_via_call) {
        realmSet$contact_via_call(contact_via_call);
    }

    public boolean isAuto_trigger_fota() {
        return realmGet$auto_trigger_fota();
    }

    /**
     * The parameter name differs from the field, but the value still ends up in auto_trigger_fota
     * through realmSet$auto_trigger_fota.
     */
    public void setAuto_trigger_fota(boolean autoTriggerFota) {
        realmSet$auto_trigger_fota(autoTriggerFota);
    }

    @Override
    public boolean realmGet$contact_via_email() {
        return contact_via_email;
    }

    public void realmSet$contact_via_email(boolean value) {
        contact_via_email = value;
    }

    @Override
    public boolean realmGet$contact_via_sms() {
        return contact_via_sms;
    }

    public void realmSet$contact_via_sms(boolean value) {
        contact_via_sms = value;
    }

    @Override
    public boolean realmGet$contact_via_call() {
        return contact_via_call;
    }

    public void realmSet$contact_via_call(boolean value) {
        contact_via_call = value;
    }

    @Override
    public boolean realmGet$auto_trigger_fota() {
        return auto_trigger_fota;
    }

    public void realmSet$auto_trigger_fota(boolean value) {
        auto_trigger_fota = value;
    }
}
