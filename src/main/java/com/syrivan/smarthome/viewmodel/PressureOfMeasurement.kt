/*
 * Wraps a measurement's pressure lookup as a function object, returning null when no pressure is
 * set.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Measurement

internal object PressureOfMeasurement : Function1<Measurement, Float?> {
    override fun invoke(measurement: Measurement): Float? = measurement.pressure
}
