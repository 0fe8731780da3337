/*
 * Wraps a measurement's temperatureGuard lookup as a function object, returning null when that
 * field is not set.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Measurement

internal object TemperatureGuardOfMeasurement : Function1<Measurement, Float?> {
    override fun invoke(measurement: Measurement): Float? = measurement.temperatureGuard
}
