/*
 * JSON model of a room whose properties are all nullable and default to null, so a key absent from
 * the input leaves that property null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class Room(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "room_type")
    val roomType: Int? = null,
    @Json(name = "role")
    val role: String? = null,
    @Json(name = "appliances")
    val appliances: List<Appliance>? = null
)
