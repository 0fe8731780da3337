/*
 * Bundles four readings for a guard card, each already held as display text rather than as
 * numbers.
 */
package com.syrivan.smarthome.compose

data class GuardCardValues(
    val pressure: String,
    val lastConsumption: String,
    val usageToday: String,
    val waterTemperature: String,
)
