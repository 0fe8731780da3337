/*
 * Holds the temperature and humidity value ranges for a sense chart.
 */
package com.syrivan.smarthome.model

import kotlin.ranges.ClosedFloatingPointRange

data class SenseChartMetaData(
    val temperatureRange: ClosedFloatingPointRange<Float>,
    val humidityRange: ClosedFloatingPointRange<Float>
)
