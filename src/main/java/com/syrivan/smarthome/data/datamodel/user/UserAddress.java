/*
 * Holds a postal address as seven strings: street name, street number, zip, city, region, state
 * and country. Each field is read and written through a realmGet$/realmSet$ pair, and the plain
 * getters and setters pass straight through to that pair. The IBaseModel part is fixed: the id is
 * 0, the address is never synchronized or deletable, and those setters ignore their input. copy
 * returns a new address with all seven fields carried over.
 */
package com.syrivan.smarthome.data.datamodel.user;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.m_2;

import io.realm.v3_2;
import io.realm.z0_2;

/**
 * Model class for an address.
 */
public class UserAddress extends z0_2 implements IBaseModel, v3_2 {

    /**
     * Every part is kept as text with no format check, so a zip such as "01234" keeps its leading
     * zero. Fields start as null on a new instance.
     */
    private String streetName, streetNumber, zip, city, region, state, country;

    /**
     * Calls d() only when this instance is also an m_2; otherwise the constructor leaves every
     * field null.
     */
    public UserAddress() {
        if (this instanceof m_2) {
            ((m_2) this).d();
        }
    }

    @Override
    public int getId() {
        // Always 0 and setId ignores its argument, so an address has no usable int id.
        return 0;
    }

    @Override
    public void setId(int id) {
        // do nothing
    }

    @Override
    public boolean isSynchronized() {
        // Always false, and setSynchronized cannot change it.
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
     * Copies all seven fields through the public accessors. Strings are immutable, so calling a
     * setter on either object later does not affect the other.
     */
    @Override
    public UserAddress copy() {
        UserAddress address = new UserAddress();
        address.setStreetName(getStreetName());
        address.setStreetNumber(getStreetNumber());
        address.setZip(getZip());
        address.setCity(getCity());
        address.setRegion(getRegion());
        address.setState(getState());
        address.setCountry(getCountry());
        return address;
    }

    public String getStreetName() {
        return realmGet$streetName();
    }

    public String getStreetNumber() {
        return realmGet$streetNumber();
    }

    public String getZip() {
        return realmGet$zip();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getRegion() {
        return realmGet$region();
    }

    public String getState() {
        return realmGet$state();
    }

    public String getCountry() {
        return realmGet$country();
    }

    /**
     * Each setter stores its value as given, including null or an empty string, and does no
     * trimming or validation.
     */
    public void setStreetName(String streetName) {
        realmSet$streetName(streetName);
    }

    public void setStreetNumber(String streetNumber) {
        realmSet$streetNumber(streetNumber);
    }

    public void setZip(String zip) {
        realmSet$zip(zip);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    @Override
    public String realmGet$streetName() {
        return streetName;
    }

    public void realmSet$streetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    public String realmGet$streetNumber() {
        return streetNumber;
    }

    public void realmSet$streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    public void realmSet$zip(String zip) {
        this.zip = zip;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    public void realmSet$region(String region) {
        this.region = region;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    public void realmSet$country(String country) {
        this.country = country;
    }
}
