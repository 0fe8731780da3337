/*
 * Models a JSON object whose only known key, "error", holds a DefaultErrorContent.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultError (

    @Json(name = "error")
    val error: DefaultErrorContent? = null

)
