package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ids of the emergency contacts that a location alerts; it replaces the location's whole list.
 */
@JsonClass(generateAdapter = true)
data class EmergencyContactList(
    @Json(name = "contacts")
    val contacts: List<String>? = null
)
