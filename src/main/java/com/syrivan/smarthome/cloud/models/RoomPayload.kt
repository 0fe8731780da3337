/*
 * JSON model carrying a room's name, type and room_type, each nullable and null by default.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class RoomPayload(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "room_type")
    val roomType: Int? = null
)
