/*
 * Aggregated payload holding the group_by granularity plus optional lists of Measurement and
 * Withdrawal entries, each absent field defaulting to null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AggregatedDataContent(
    @param:Json(name = "group_by") val groupBy: AggregateGroupBy? = null,
    @param:Json(name = "measurement") val measurement: List<Measurement>? = null,
    @param:Json(name = "withdrawals") val withdrawals: List<Withdrawal>? = null,
)
