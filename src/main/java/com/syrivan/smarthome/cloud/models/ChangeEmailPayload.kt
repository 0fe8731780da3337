/*
 * Groups optional user attributes and IOT attributes under snake_case JSON keys, and either one
 * stays null when its key is missing.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailPayload(
	@Json(name = "user_attributes")
	val userAttributes: UserAttributes? = null,

	@Json(name = "iot_attributes")
	val iotAttributes: IOTAttributes? = null
) {
	/**
	 * Carries only an optional email, read from and written to the email key.
	 */
	@JsonClass(generateAdapter = true)
	data class UserAttributes(
		@Json(name = "email")
		val email: String? = null,
	)
}
