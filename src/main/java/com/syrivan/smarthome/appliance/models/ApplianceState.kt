/*
 * Moshi-serializable snapshot of an appliance's id, type, init step response code, init error code
 * and cpSupport flag; every field is nullable and defaults to null.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplianceState(
    @Json(name = "applianceId")
    val applianceId: String? = null,
    @Json(name = "applianceType")
    val applianceType: Int? = null,
    @Json(name = "applianceInitStepResponseType")
    val applianceInitStepResponseType: Int? = null,
    @Json(name = "applianceInitErrorType")
    val applianceInitErrorType: Int? = null,
    @Json(name = "cpSupport")
    val cpSupport: Boolean? = null
)
