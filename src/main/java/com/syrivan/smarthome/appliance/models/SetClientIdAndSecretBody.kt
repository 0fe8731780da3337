/*
 * Moshi-serializable request body carrying an optional clientId and secret, each defaulting to
 * null.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetClientIdAndSecretBody(
    @Json(name = "clientId")
    val clientId: String? = null,
    @Json(name = "secret")
    val secret: String? = null
)
