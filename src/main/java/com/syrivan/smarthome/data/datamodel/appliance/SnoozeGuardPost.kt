/*
 * Holds a snooze duration, which Gson maps to the snooze_duration JSON key.
 */
package com.syrivan.smarthome.data.datamodel.appliance

import com.google.gson.annotations.SerializedName

class SnoozeGuardPost(
    @SerializedName("snooze_duration")
    val snoozeDuration: Int
)
