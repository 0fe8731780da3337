/*
 * Holds one location's details as exchanged in JSON. Each property maps to the snake_case key in
 * its Json annotation, and every property is nullable with a null default, so any key may be
 * missing from the input.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds the adapter by the class name LocationJsonAdapter, so
 * renaming either class breaks the lookup.
 */
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name="id") val id: Long? = null,
    @Json(name="name") val name: String? = null,
    @Json(name="type") val type: Int? = null,
    @Json(name="role") val role: String? = null,
    @Json(name="timezone") val timezone: String? = null,
    @Json(name="water_cost") val waterCost: Float? = null,
    @Json(name="energy_cost") val energyCost: Float? = null,
    @Json(name="heating_type") val heatingType: Int? = null,
    @Json(name="currency") val currency: String? = null,
    @Json(name="default_water_cost") val defaultWaterCost: Float? = null,
    @Json(name="default_energy_cost") val defaultEnergyCost: Float? = null,
    @Json(name="default_heating_type") val defaultHeatingType: Int? = null,
    @Json(name="emergency_shutdown_enable") val emergencyShutdownEnable: Boolean? = null,
    @Json(name="address") val address: Address? = null,
    @Json(name="rooms") val rooms: List<Room>? = null,
    @Json(name="emergency_contacts") val emergencyContacts: List<String>? = null
)
