/*
 * Gson maps the flag to perform_online_check, true unless it is changed.
 */
package com.syrivan.smarthome.data.dataobjects.appliance

import com.google.gson.annotations.SerializedName

class GuardOfflineCheckDataModel {
    @SerializedName("perform_online_check")
    var performOnlineCheck = true
}
