/*
 * Holds a user's profile (names, contact data, language, country, a password flag and an address)
 * as a Realm object. Apart from the int id overloads, the public getters and setters go through
 * the realmGet$ and realmSet$ pairs, which read and write the private fields directly. The
 * constructor marks each new instance as unsynchronized and deletable and gives it an empty
 * UserAddress. copy builds a new instance from the profile fields and makes a deep copy of the
 * address.
 */
package com.syrivan.smarthome.data.datamodel.user;

import android.text.TextUtils;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmProxyInitializer;

import io.realm.RealmObject;
import io.realm.x3_2;

public class UserAttributesModel extends RealmObject implements IBaseModel, x3_2 {

  private String salutation;
  private String firstName;
  private String lastName;
  private String phone;
  private String language;
  private String email;
  private String country;
  /**
   * This flag is independent of the password field, so setting a password does not change it.
   */
  private boolean hasPassword;
  private String password;
  private UserAddress address;
  private boolean isSynchronized;
  private boolean isDeletable;
  /**
   * Text identifier, written by setId(String) or setUid and read by getUid; the int getId and
   * setId overloads never touch it.
   */
  private String id;

  public UserAttributesModel() {
    // The proxy initializer runs first, when this instance is one, so the defaults below are
    // written after it.
    if (this instanceof RealmProxyInitializer) {
      ((RealmProxyInitializer) this).initialize();
    }
    realmSet$isSynchronized(false);
    realmSet$isDeletable(true);
    // Every new instance starts with a non-null empty address, so getAddress returns an object
    // until setAddress(null) is called.
    realmSet$address(new UserAddress());
  }

  public UserAddress getAddress() {
    return realmGet$address();
  }

  public String getCountry() {
    return realmGet$country();
  }

  public String getEmail() {
    return realmGet$email();
  }

  public String getFirstName() {
    // TextUtils.isEmpty is true for both null and a zero-length string, so both come back as ""; a
    // value of " " is returned unchanged.
    return !TextUtils.isEmpty(realmGet$firstName()) ? realmGet$firstName() : "";
  }

  public String getLanguage() {
    return realmGet$language();
  }

  public String getLastName() {
    // Same rule as getFirstName: null or empty gives "".
    return !TextUtils.isEmpty(realmGet$lastName()) ? realmGet$lastName() : "";
  }

  public String getPassword() {
    return realmGet$password();
  }

  public String getPhone() {
    return realmGet$phone();
  }

  public String getSalutation() {
    return realmGet$salutation();
  }

  public String getUid() {
    return realmGet$id();
  }

  @Override
  public boolean isDeletable() {
    return realmGet$isDeletable();
  }

  public boolean isHasPassword() {
    return realmGet$hasPassword();
  }

  @Override
  public boolean isSynchronized() {
    return realmGet$isSynchronized();
  }

  public void setAddress(UserAddress address) {
    realmSet$address(address);
  }

  public void setCountry(String country) {
    realmSet$country(country);
  }

  @Override
  public void setDeletable(boolean isDeletable) {
    realmSet$isDeletable(isDeletable);
  }

  public void setEmail(String email) {
    realmSet$email(email);
  }

  public void setFirstName(String firstName) {
    realmSet$firstName(firstName);
  }

  public void setHasPassword(boolean hasPassword) {
    realmSet$hasPassword(hasPassword);
  }

  /**
   * Has the same effect as setUid; both write the text id.
   */
  public void setId(String uid) {
    realmSet$id(uid);
  }

  public void setLanguage(String language) {
    realmSet$language(language);
  }

  public void setLastName(String lastName) {
    realmSet$lastName(lastName);
  }

  public void setPassword(String password) {
    realmSet$password(password);
  }

  public void setPhone(String phone) {
    realmSet$phone(phone);
  }

  public void setSalutation(String salutation) {
    realmSet$salutation(salutation);
  }

  @Override
  public void setSynchronized(boolean isSynchronized) {
    realmSet$isSynchronized(isSynchronized);
  }

  public void setUid(String uid) {
    realmSet$id(uid);
  }

  @Override
  public int getId() {
    // The int id is not stored, so this returns 0 for every instance whatever setId(int) received.
    return 0;
  }

  @Override
  public void setId(int id) {

  }

  @Override
  public UserAttributesModel copy() {
    // The new instance starts with the constructor defaults, so the copy is unsynchronized and
    // deletable and has no id or password, since neither is set below.
    UserAttributesModel userAttributesModel = new UserAttributesModel();
    userAttributesModel.setSalutation(realmGet$salutation());
    userAttributesModel.setFirstName(realmGet$firstName());
    userAttributesModel.setLastName(realmGet$lastName());
    userAttributesModel.setPhone(realmGet$phone());
    userAttributesModel.setLanguage(realmGet$language());
    userAttributesModel.setEmail(realmGet$email());
    userAttributesModel.setHasPassword(realmGet$hasPassword());
    userAttributesModel.setCountry(realmGet$country());
    // When this address is null, the copy keeps the empty UserAddress from its constructor rather
    // than becoming null.
    if (realmGet$address() != null) {
      userAttributesModel.realmSet$address(realmGet$address().copy());
    }

    return userAttributesModel;
  }

  @Override
  public UserAddress realmGet$address() {
    return address;
  }

  @Override
  public String realmGet$country() {
    return country;
  }

  @Override
  public String realmGet$email() {
    return email;
  }

  @Override
  public String realmGet$firstName() {
    return firstName;
  }

  @Override
  public boolean realmGet$hasPassword() {
    return hasPassword;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public boolean realmGet$isDeletable() {
    return isDeletable;
  }

  @Override
  public boolean realmGet$isSynchronized() {
    return isSynchronized;
  }

  @Override
  public String realmGet$language() {
    return language;
  }

  @Override
  public String realmGet$lastName() {
    return lastName;
  }

  @Override
  public String realmGet$password() {
    return password;
  }

  @Override
  public String realmGet$phone() {
    return phone;
  }

  @Override
  public String realmGet$salutation() {
    return salutation;
  }

  @Override
  public void realmSet$address(UserAddress value) {
    address = value;
  }

  @Override
  public void realmSet$country(String value) {
    country = value;
  }

  @Override
  public void realmSet$email(String value) {
    email = value;
  }

  @Override
  public void realmSet$firstName(String value) {
    firstName = value;
  }

  @Override
  public void realmSet$hasPassword(boolean value) {
    hasPassword = value;
  }

  @Override
  public void realmSet$id(String value) {
    id = value;
  }

  @Override
  public void realmSet$isDeletable(boolean value) {
    isDeletable = value;
  }

  @Override
  public void realmSet$isSynchronized(boolean value) {
    isSynchronized = value;
  }

  @Override
  public void realmSet$language(String value) {
    language = value;
  }

  @Override
  public void realmSet$lastName(String value) {
    lastName = value;
  }

  @Override
  public void realmSet$password(String value) {
    password = value;
  }

  @Override
  public void realmSet$phone(String value) {
    phone = value;
  }

  @Override
  public void realmSet$salutation(String value) {
    salutation = value;
  }
}
