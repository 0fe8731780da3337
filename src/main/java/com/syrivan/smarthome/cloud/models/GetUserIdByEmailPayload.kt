/*
 * Holds one optional email string, serialized under the JSON key email.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserIdByEmailPayload(
    @Json(name = "email")
    val email: String? = null,
)
