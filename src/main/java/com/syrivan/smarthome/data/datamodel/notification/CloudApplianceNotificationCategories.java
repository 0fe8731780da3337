/*
 * Categories for cloud notifications, each with a fixed int code going up in steps of ten from 0
 * to 40.
 */
package com.syrivan.smarthome.data.datamodel.notification;

public enum CloudApplianceNotificationCategories {
    ADVERTISING(0),
    INFORMATION(10),
    WARNING(20),
    ALARM(30),
    WEBURL(40);

    private final int value;

    CloudApplianceNotificationCategories(final int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }
}
