/*
 * Wraps a measurement's date lookup as a function object, returning null when the measurement
 * carries no date.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Measurement

internal object DateOfMeasurementC : Function1<Measurement, String?> {
    override fun invoke(measurement: Measurement): String? = measurement.date
}
