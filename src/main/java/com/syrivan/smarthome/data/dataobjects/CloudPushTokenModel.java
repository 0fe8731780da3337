/*
 * Pairs a push token with an integer platform value and an enabled flag; the constructor sets all
 * three, and the setters can change each one afterwards.
 */
package com.syrivan.smarthome.data.dataobjects;

public class CloudPushTokenModel {

  private String pushToken;
  private int platform;
  private boolean enabled;

  public CloudPushTokenModel(String pushToken, int platform, boolean enabled) {
    this.pushToken = pushToken;
    this.platform = platform;
    this.enabled = enabled;
  }

  public int getPlatform() {
    return platform;
  }

  public String getPushToken() {
    return pushToken;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setPlatform(int platform) {
    this.platform = platform;
  }

  public void setPushToken(String pushToken) {
    this.pushToken = pushToken;
  }
}
