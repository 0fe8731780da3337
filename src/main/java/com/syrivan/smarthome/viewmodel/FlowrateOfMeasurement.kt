/*
 * Wraps a measurement's flow rate lookup as a function object, returning null when no flow rate is
 * set.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Measurement

internal object FlowrateOfMeasurement : Function1<Measurement, Float?> {
    override fun invoke(measurement: Measurement): Float? = measurement.flowrate
}
