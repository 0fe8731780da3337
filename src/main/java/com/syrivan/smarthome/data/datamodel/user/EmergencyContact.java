/*
 * Holds one emergency contact's first and last name, email, phone, status string and String id.
 * Each field is read and written through a realmGet$/realmSet$ pair, and the public getters and
 * setters pass straight through to that pair. The IBaseModel part is fixed: the int id is always
 * 0, the contact is never synchronized or deletable, and the matching setters ignore their input.
 * The nested Status enum maps a status string to a drawable icon.
 */
package com.syrivan.smarthome.data.datamodel.user;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;
import com.syrivan.smarthome.watermanagement.R;

import ig.m_2;

import io.realm.p3_2;
import io.realm.z0_2;

/**
 * Model class for an emergency contact.
 */
public class EmergencyContact extends z0_2 implements IBaseModel, p3_2 {
    public enum Status {
        CONFIRMED("confirmed"),
        PENDING("pending"),
        DECLINED("declined");

        /**
         * Picks the icon by comparing this constant's own status string with "declined" and then
         * "confirmed". Any other value falls through to the pending icon, which among the three
         * constants happens only for PENDING.
         */
        public int getIconId() {
            if (status.equals(DECLINED.toString())) {
                return R.drawable.icon_emergency_contact_declined;
            } else if (status.equals(CONFIRMED.toString())) {
                return R.drawable.icon_emergency_contact_confirmed;
            } else {
                return R.drawable.icon_emergency_contact_pending;
            }
        }

        /**
         * Public and not final, so code outside the enum can reassign it, and that changes both
         * toString and the icon that getIconId chooses.
         */
        public String status;

        Status(String status) {
            this.status = status;
        }

        /**
         * Returns the lower-case string, for example "pending" for PENDING, instead of the
         * constant's name. getIconId relies on this when it compares strings.
         */
        @Override
        public String toString() {
            return status;
        }
    }

    /**
     * status is kept as a plain String, not a Status, so values other than the three enum strings
     * can be stored.
     */
    private String firstName, lastName, email, phone, status;

    private String id;

    /**
     * Holds the same text as Status.PENDING.toString(), for comparing against the stored status
     * string.
     */
    public static final String PENDING_STRING = "pending";

    public EmergencyContact() {
        if (this instanceof m_2) {
            ((m_2) this).d();
        }
    }

    /**
     * phone is not a parameter, so it stays null until setPhone is called. status and id are
     * stored as given, with no check against Status.
     */
    public EmergencyContact(String firstName, String lastName, String email, String status, String id) {
        if (this instanceof m_2) {
            ((m_2) this).d();
        }
        realmSet$firstName(firstName);
        realmSet$lastName(lastName);
        realmSet$email(email);
        realmSet$status(status);
        realmSet$id(id);
    }

    /**
     * Always 0, so contacts cannot be told apart through this id; the real identifier is the
     * String returned by getContactId.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void setId(int id) {
        // do nothing
    }

    public String getContactId() {
        return realmGet$id();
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

    @Override
    public EmergencyContact copy() {
        EmergencyContact contact = new EmergencyContact();
        // setId(int) ignores its argument, so this call changes nothing. The next line copies the
        // identifier through the setId(String) overload.
        contact.setId(getId());

        contact.setId(getContactId());
        contact.setFirstName(getFirstName());
        contact.setLastName(getLastName());
        contact.setEmail(getEmail());
        contact.setPhone(getPhone());
        contact.setStatus(getStatus());
        return contact;
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * This String overload writes the id field, unlike setId(int), which discards its value.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }
}
