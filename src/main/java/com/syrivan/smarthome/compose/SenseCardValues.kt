/*
 * Holds temperature and humidity display strings, each with a warning flag.
 */
package com.syrivan.smarthome.compose

data class SenseCardValues(
    val temperature: String,
    val temperatureWarning: Boolean,
    val humidity: String,
    val humidityWarning: Boolean,
)
