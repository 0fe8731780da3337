/*
 * Three grouping granularities, read from and written as the lowercase JSON strings hour, day and
 * month.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json

enum class AggregateGroupBy {
    @Json(name = "hour")
    HOUR,

    @Json(name = "day")
    DAY,

    @Json(name = "month")
    MONTH,
}
