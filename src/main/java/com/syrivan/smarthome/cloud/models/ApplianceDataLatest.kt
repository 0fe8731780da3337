/*
 * Latest readings for an appliance: nested measurement and withdrawals objects, three integer
 * consumption figures and a floating-point daily cost, each null when its JSON key is missing.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplianceDataLatest ( 
    @Json(name = "measurement")
    val measurement: Measurement? = null,

    @Json(name = "withdrawals")
    val withdrawals: Withdrawals? = null,

    @Json(name = "average_daily_consumption")
    val averageDailyConsumption: Int? = null,

    @Json(name = "average_monthly_consumption")
    val averageMonthlyConsumption: Int? = null,

    @Json(name = "daily_consumption")
    val dailyConsumption: Int? = null,

    @Json(name = "daily_cost")
    val dailyCost: Float? = null
)
