/*
 * Gson reads and writes each constant by its SerializedName string; value repeats that string,
 * except NONE, whose value is null.
 */
package com.syrivan.smarthome.data.dataobjects.appliance

import com.google.gson.annotations.SerializedName

enum class GuardSnoozeStatus(val value: String?) {
    @SerializedName("SNOOZED")
    SNOOZED("SNOOZED"),

    @SerializedName("NON_EXISTENT")
    NON_EXISTENT("NON_EXISTENT"),

    @SerializedName("RESTORING")
    RESTORING("RESTORING"),

    @SerializedName("")
    NONE(null);

}
