package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param performOnlineCheck Online check
 */
@JsonClass(generateAdapter = true)
data class StartApplianceUpdatePayload (

    /* Online check */
    @Json(name = "perform_online_check")
    val performOnlineCheck: kotlin.Boolean? = null

)
