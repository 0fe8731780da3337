/*
 * Top-level user record that ties a token and a uid to three nested attribute models (user, IoT
 * and shop), stored as a Realm object. The constructor sets id to 1 and creates an empty instance
 * of each nested model, and setId ignores its argument, so every instance carries id 1. The
 * deletable and synchronized flags always read false, and their setters do nothing. copy rebuilds
 * the record with deep copies of the nested models, and the nested ErrorCodes enum maps error
 * names to integers.
 */
package com.syrivan.smarthome.data.datamodel.user;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmProxyInitializer;

import io.realm.RealmObject;
import io.realm.z3_2;

public class UserModel extends RealmObject implements IBaseModel, z3_2 {

  /**
   * Always 1 after construction, because setId(int) does nothing; only realmSet$id can change it.
   */
  private int id;
  private String token;
  private UserAttributesModel user_attributes;
  private IotAttributesModel iot_attributes;
  private ShopAttributesModel shop_attributes;
  private String uid;

  public UserModel() {
    if (this instanceof RealmProxyInitializer) {
      ((RealmProxyInitializer) this).initialize();
    }
    realmSet$id(1);
    // Each nested model starts non-null and empty, so the getters on a fresh instance return
    // usable objects.
    realmSet$user_attributes(new UserAttributesModel());
    realmSet$iot_attributes(new IotAttributesModel());
    realmSet$shop_attributes(new ShopAttributesModel());
  }

  @Override
  public int getId() {
    return realmGet$id();
  }

  public IotAttributesModel getIot_attributes() {
    return realmGet$iot_attributes();
  }

  public ShopAttributesModel getShop_attributes() {
    return realmGet$shop_attributes();
  }

  public String getToken() {
    return realmGet$token();
  }

  public String getUid() {
    return realmGet$uid();
  }

  public UserAttributesModel getUser_attributes() {
    return realmGet$user_attributes();
  }

  public void setIot_attributes(IotAttributesModel value) {
    realmSet$iot_attributes(value);
  }

  public void setShop_attributes(ShopAttributesModel value) {
    realmSet$shop_attributes(value);
  }

  public void setToken(String value) {
    realmSet$token(value);
  }

  public void setUid(String value) {
    realmSet$uid(value);
  }

  public void setUser_attributes(UserAttributesModel value) {
    realmSet$user_attributes(value);
  }

  @Override
  public void setId(int value) {

  }

  @Override
  public UserModel copy() {
    // The copy takes id 1 from its constructor, not this record's id.
    UserModel userModel = new UserModel();
    userModel.setToken(getToken());
    userModel.setUid(getUid());
    // A null nested model stays null in the copy and replaces the constructor's empty instance;
    // otherwise each model's own copy rules apply, e.g. UserAttributesModel leaves out its
    // password and id.
    userModel.setUser_attributes(getUser_attributes() != null ? getUser_attributes().copy() : null);
    userModel.setIot_attributes(getIot_attributes() != null ? getIot_attributes().copy() : null);
    userModel.setShop_attributes(getShop_attributes() != null ? getShop_attributes().copy() : null);

    return userModel;
  }


  @Override
  public boolean isDeletable() {
    return false;
  }

  @Override
  public void setDeletable(boolean isDeletable) {

  }

  @Override
  public boolean isSynchronized() {
    return false;
  }

  @Override
  public void setSynchronized(boolean isSynchronized) {

  }

  @Override
  public UserAttributesModel realmGet$user_attributes() {
    return user_attributes;
  }

  @Override
  public IotAttributesModel realmGet$iot_attributes() {
    return iot_attributes;
  }

  @Override
  public ShopAttributesModel realmGet$shop_attributes() {
    return shop_attributes;
  }

  @Override
  public String realmGet$uid() {
    return uid;
  }

  @Override
  public String realmGet$token() {
    return token;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$user_attributes(UserAttributesModel value) {
    user_attributes = value;
  }

  @Override
  public void realmSet$iot_attributes(IotAttributesModel value) {
    iot_attributes = value;
  }

  @Override
  public void realmSet$shop_attributes(ShopAttributesModel value) {
    shop_attributes = value;
  }

  @Override
  public void realmSet$uid(String value) {
    uid = value;
  }

  @Override
  public void realmSet$token(String value) {
    token = value;
  }

  @Override
  public void realmSet$id(int value) {
    id = value;
  }

  public enum ErrorCodes {
    WRONG_PASSWORD,
    WEAK_PASSWORD,
    INVALID_MAIL_FORMAT,
    PASSWORD_INVALID,
    TERMS_NOT_APPROVED,
    USER_ALREADY_REGISTERED,
    EMAIL_NOT_VERIFIED,
    INVALID_CREDENTIALS,
    TERMS_AND_CONDITIONS_EXPIRED;

    /**
     * Returns a fixed integer for each constant, e.g. WEAK_PASSWORD gives 400 and
     * INVALID_CREDENTIALS gives 1501; every constant has a case, so the 0 default applies only to
     * a constant added without one.
     */
    public int toInteger() {
      switch (this) {
        case WRONG_PASSWORD:
          return 441;
        case WEAK_PASSWORD:
          return 400;
        case INVALID_MAIL_FORMAT:
          return 1030;
        case PASSWORD_INVALID:
          return 1031;
        case TERMS_NOT_APPROVED:
          return 1100;
        case USER_ALREADY_REGISTERED:
          return 409;
        case EMAIL_NOT_VERIFIED:
          return 1502;
        case INVALID_CREDENTIALS:
          return 1501;
        case TERMS_AND_CONDITIONS_EXPIRED:
          return 5001;
        default:
          return 0;
      }
    }


  }
}
