/*
 * Holds the fields of one incoming push notification and converts them into a
 * CloudApplianceNotificationModel. It implements Serializable, and all its fields are primitives
 * or Strings, so a whole instance can pass through Java serialization.
 * convertToCloudApplianceNotificationModel is its only logic: it copies the content, appliance and
 * link fields across one by one and leaves the rest behind.
 */
package com.syrivan.smarthome.data.dataobjects;

import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;

import java.io.Serializable;

public class PushNotificationModel implements Serializable {

  /**
   * Kept only here; the conversion does not pass it on.
   */
  private String sound;
  /**
   * Like sound, this is not carried over by the conversion.
   */
  private int content_available;
  private String message;

  /**
   * Indicates the category of the push notification
   */
  private int category;

  /**
   * Indicates the type of the push notification
   */
  private int type;

  /**
   * Whether the notification is marked as read
   */
  private boolean is_read;

  private String appliance_id;

  private String sku;

  /**
   * An int, so it reads 0 when the push had no location.
   */
  private int location_id;

  private String id;

  private String title;

  private String timestamp;

  private String web_url;

  private String button_label;

  /**
   * Passed on by the conversion unchanged, and 0 when the push had none.
   */
  private int eventReactionId;

  /**
   * Converts the push notification to a {@link CloudApplianceNotificationModel}
   *
   * @return the converted {@link CloudApplianceNotificationModel}, marked as unread
   */
  public CloudApplianceNotificationModel convertToCloudApplianceNotificationModel() {
    // Each call builds a new model, so changes to the result never reach this push object.
    CloudApplianceNotificationModel cloudApplianceNotificationModel =
        new CloudApplianceNotificationModel();

    cloudApplianceNotificationModel.setType(getType());
    cloudApplianceNotificationModel.setCategory(getCategory());
    // This object's own is_read value is ignored, so a push that is already marked read still
    // converts to an unread entry.
    cloudApplianceNotificationModel.setIs_read(false);
    cloudApplianceNotificationModel.setTimestamp(getTimestamp());
    // Title and message go into setCloudTitle and setCloudMessage, not into generic title or
    // message setters.
    cloudApplianceNotificationModel.setCloudTitle(getTitle());
    cloudApplianceNotificationModel.setCloudMessage(getMessage());

    // The appliance id, sku, location and id are copied as they are, so an unset location_id
    // arrives as 0 and unset strings arrive as null.
    cloudApplianceNotificationModel.setEventReactionId(getEventReactionId());
    cloudApplianceNotificationModel.setAppliance_id(getAppliance_id());
    cloudApplianceNotificationModel.setSku(getSku());
    cloudApplianceNotificationModel.setLocation_id(getLocation_id());
    cloudApplianceNotificationModel.setId(getId());

    // The web link and button label are copied unchanged, nulls included.
    cloudApplianceNotificationModel.setWeb_url(getWeb_url());
    cloudApplianceNotificationModel.setButton_label(getButton_label());

    return cloudApplianceNotificationModel;
  }

  public String getAppliance_id() {
    return appliance_id;
  }

  public String getButton_label() {
    return button_label;
  }

  public int getCategory() {
    return category;
  }

  public int getContent_available() {
    return content_available;
  }

  public int getEventReactionId() {
    return eventReactionId;
  }

  public String getId() {
    return id;
  }

  public int getLocation_id() {
    return location_id;
  }

  public String getMessage() {
    return message;
  }

  public String getSku() {
    return sku;
  }

  public String getSound() {
    return sound;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public String getWeb_url() {
    return web_url;
  }

  /**
   * The accessor is named is_read rather than isIs_read; the conversion does not use it.
   */
  public boolean is_read() {
    return is_read;
  }

  public void setAppliance_id(String appliance_id) {
    this.appliance_id = appliance_id;
  }

  public void setButton_label(String button_label) {
    this.button_label = button_label;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setContent_available(int content_available) {
    this.content_available = content_available;
  }

  public void setEventReactionId(int eventReactionId) {
    this.eventReactionId = eventReactionId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIs_read(boolean is_read) {
    this.is_read = is_read;
  }

  public void setLocation_id(int location_id) {
    this.location_id = location_id;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public void setSound(String sound) {
    this.sound = sound;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setWeb_url(String web_url) {
    this.web_url = web_url;
  }
}
