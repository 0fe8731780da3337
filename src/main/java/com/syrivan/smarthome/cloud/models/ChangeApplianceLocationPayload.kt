/*
 * Holds one optional room id that Moshi maps to the new_room_id JSON key.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeApplianceLocationPayload(
	@Json(name = "new_room_id")
	val newRoomId: Long? = null
)
