package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param currentMeasurementId Current measurement id
 */
@JsonClass(generateAdapter = true)
data class StartPressureMeasurementResultField (

    @Json(name = "id")
    val id: kotlin.String? = null,

    /* Current measurement id */
    @Json(name = "current_measurement_id")
    val currentMeasurementId: kotlin.String? = null

)
