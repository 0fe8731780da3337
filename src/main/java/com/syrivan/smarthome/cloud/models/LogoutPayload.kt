/*
 * Holds an optional refresh token stored under the JSON key refresh_token.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutPayload(
    @Json(name = "refresh_token")
    val refreshToken: String? = null
)
