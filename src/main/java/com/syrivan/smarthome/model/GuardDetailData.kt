/*
 * Holds preformatted detail strings, last and average, plus a nullable numeric average
 * consumption.
 */
package com.syrivan.smarthome.model

data class GuardDetailData(
    val totalConsumption: String,
    val avgConsumption: Float?,
    val avgConsumptionString: String,
    val lastTemp: String,
    val avgTemp: String,
    val lastPressure: String,
    val avgPressure: String,
    val lastFlowRate: String,
    val avgFlowRate: String
)
