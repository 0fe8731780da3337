/*
 * Holds status, name and message from JSON. Each is null when its key is missing or its value is
 * null.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultErrorContent (

    @Json(name = "status")
    val status: kotlin.Int? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "message")
    val message: kotlin.String? = null

)
