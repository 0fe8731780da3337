/*
 * Holds three strings, a name, a phone and an email, in fields that are read and written only
 * through the realmGet$/realmSet$ hooks so that an overriding subclass can take over storage.
 * copy() builds a new Installer with the same three strings, and the IBaseModel identity,
 * deletable and synchronized members are constant stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.RealmObjectInitializer;

import io.realm.InstallerRealmProxyInterface;
import io.realm.RealmObjectBase;

public class Installer extends RealmObjectBase implements IBaseModel, InstallerRealmProxyInterface {

    /**
     * None of the three strings is checked for format, so null and empty values are stored as
     * given.
     */
    private String name;
    private String phone;
    private String email;

    public Installer(){
        // Proxy subclasses set up their Realm state here
        if (this instanceof RealmObjectInitializer) {
            ((RealmObjectInitializer) this).initialize();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    @Override
    public Installer copy() {
        // Sharing the immutable string references still gives an independent copy; nothing
        // id-related is copied because this class has no id field.
        Installer installer = new Installer();

        installer.setName(getName());
        installer.setPhone(getPhone());
        installer.setEmail(getEmail());

        return installer;
    }

    @Override
    public int getId() {
        // Always 0, and setId discards its argument, so every Installer reports the same id.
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

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    public void realmSet$email(String email) {

        this.email = email;
    }

    public void realmSet$name(String name) {

        this.name = name;
    }

    public void realmSet$phone(String phone) {

        this.phone = phone;
    }
}
