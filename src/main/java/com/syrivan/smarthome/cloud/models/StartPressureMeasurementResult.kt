package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param code Response code
 * @param message Message describing status code
 */
@JsonClass(generateAdapter = true)
data class StartPressureMeasurementResult (

    /* Response code */
    @Json(name = "code")
    val code: kotlin.Int? = null,

    /* Message describing status code */
    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "fields")
    val fields: kotlin.collections.List<StartPressureMeasurementResultField>? = null

)
