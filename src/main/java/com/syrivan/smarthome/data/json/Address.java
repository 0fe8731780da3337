/*
 * Stores a postal address as seven string values (street, house number, zip code, city, country,
 * additional info, country code) that can be persisted through Realm. Every public getter and
 * setter goes through a matching realmGet$ or realmSet$ accessor instead of touching the field
 * directly, and the copy constructor reads the source the same way. equals and hashCode compare
 * only part of the address, and toPrintableString builds a one-line display form. The id,
 * synchronized and deletable members required by IBaseModel store nothing and return fixed values.
 */
package com.syrivan.smarthome.data.json;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import io.realm.RealmObject;
import io.realm.d4_2;

public class Address extends RealmObject implements IBaseModel, d4_2 {
    @Override
    public boolean equals(Object o) {
        // Same instance is equal without comparing fields.
        if (this == o) return true;
        // instanceof also rejects null and accepts subclasses of Address.
        if (!(o instanceof Address)) return false;
        Address address = (Address) o;
        // Each field is compared null-safely: two nulls match, while null against a non-null value
        // does not.
        if (getStreet() != null ? !getStreet().equals(address.getStreet()) : address.getStreet() != null)
            return false;
        if (getHousenumber() != null ? !getHousenumber().equals(address.getHousenumber()) : address.getHousenumber() != null)
            return false;
        if (getZipcode() != null ? !getZipcode().equals(address.getZipcode()) : address.getZipcode() != null)
            return false;
        // additionalInfo and country_code are never compared, so two addresses that differ only in
        // those fields are equal.
        return (getCountry() != null ? getCountry().equals(address.getCountry()) : address.getCountry() == null) && (getCity() != null ? getCity().equals(address.getCity()) : address.getCity() == null);
    }

    public String getAdditionalInfo() {
        return realmGet$additionalInfo();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getCountry_code() { return  realmGet$country_code(); }

    public String getHousenumber() {
        return realmGet$housenumber();
    }

    public String getStreet() {
        return realmGet$street();
    }


    public String getZipcode() {
        return realmGet$zipcode();
    }

    @Override
    public int hashCode() {
        // Combines street, house number, zip code and city with the usual 31 multiplier, and a
        // null counts as 0. Country is left out, but equal addresses still get equal hashes
        // because every field used here is also checked in equals.
        int result = getStreet() != null ? getStreet().hashCode() : 0;
        result = 31 * result + (getHousenumber() != null ? getHousenumber().hashCode() : 0);
        result = 31 * result + (getZipcode() != null ? getZipcode().hashCode() : 0);
        result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
        return result;
    }

    public void setAdditionalInfo(String additionalInfo) {
        realmSet$additionalInfo(additionalInfo);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setCountry_code(String country_code) {realmSet$country_code(country_code);}

    public void setHousenumber(String housenumber) {
        realmSet$housenumber(housenumber);
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    public void setZipcode(String zipcode) {
        realmSet$zipcode(zipcode);
    }

    public String toPrintableString() {
        // Joins the non-empty parts. For example, street "Main", house number "5", zip "12345" and
        // city "Springfield" give "Main 5, 12345 Springfield". The comma is added only when a
        // street or house number comes before the zip, so a zip alone gives "12345". Country is
        // shown only when city is null or empty.
        return (getStreet() != null && !getStreet().isEmpty() ? getStreet() : "") + (getHousenumber() != null && !getHousenumber().isEmpty() ? " " + getHousenumber() : "") + (getZipcode() != null && !getZipcode().isEmpty() ? ((getStreet() != null && !getStreet().isEmpty()) || (getHousenumber() != null && !getHousenumber().isEmpty()) ? ", " : "") + getZipcode() : "") + (getCity() != null && !getCity().isEmpty() ? " " + getCity() : (getCountry() != null && !getCountry().isEmpty() ? " " + getCountry() : ""));
    }

    @Override
    public String toString() {
        // Leaves out additionalInfo and country_code, and prints null fields as the text "null".
        return "Address{" +
                "street='" + realmGet$street() + '\'' +
                ", housenumber='" + realmGet$housenumber() + '\'' +
                ", zipcode='" + realmGet$zipcode() + '\'' +
                ", city='" + realmGet$city() + '\'' +
                ", country='" + realmGet$country() + '\'' +
                '}';
    }

    /**
     * Backing fields, read and written only through the realmGet$ and realmSet$ accessors below.
     */
    private String street;
    private String housenumber;
    private String zipcode;
    private String city;
    private String country;
    private String additionalInfo;
    private String country_code;

    /**
     * Instantiates a new Address.
     */
    public Address() {
    }

    /**
     * Instantiates a new Address as a copy of another one.
     *
     * @param address the address
     */
    public Address(Address address) {
        // Takes all seven values from the source through its accessors. A null source throws
        // NullPointerException.
        realmSet$street(address.realmGet$street());
        realmSet$housenumber(address.realmGet$housenumber());
        realmSet$zipcode(address.realmGet$zipcode());
        realmSet$city(address.realmGet$city());
        realmSet$country(address.realmGet$country());
        realmSet$additionalInfo(address.realmGet$additionalInfo());
        realmSet$country_code(address.realmGet$country_code());
    }

    @Override
    public Address copy() {
        // Returns a new Address built by the copy constructor, separate from this instance.
        return new Address(this);
    }

    @Override
    public int getId() {
        // Address has no id of its own, so this always returns 0 and setId discards its argument.
        return 0;
    }

    @Override
    public void setId(int id) {

    }

    @Override
    public void setSynchronized(boolean isSynchronized) {

    }

    @Override
    public boolean isSynchronized() {
        // The synchronized and deletable flags are not stored: the getters always return false and
        // the setters do nothing.
        return false;
    }

    @Override
    public boolean isDeletable() {
        return false;
    }

    @Override
    public void setDeletable(boolean isDeletable) {

    }

    @Override
    public String realmGet$additionalInfo() {
        return additionalInfo;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$country_code() { return country_code;}

    @Override
    public String realmGet$housenumber() {
        return housenumber;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public String realmGet$zipcode() {
        return zipcode;
    }

    @Override
    public void realmSet$additionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    public void realmSet$country_code(String country_code) {this.country_code = country_code;}

    @Override
    public void realmSet$housenumber(String housenumber) {
        this.housenumber = housenumber;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public void realmSet$zipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
