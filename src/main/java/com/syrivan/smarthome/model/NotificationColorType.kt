/*
 * Names the three colors a notification can be tagged with.
 */
package com.syrivan.smarthome.model

enum class NotificationColorType {
    BLUE, YELLOW, RED
}
