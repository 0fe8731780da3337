/*
 * A two-argument function object that hands the unit and the nullable value to
 * MeasurementUnit.getPressure and returns whatever that gives back.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.model.MeasurementUnit

internal object PressureOfUnit : Function2<MeasurementUnit, Float?, Float?> {
    override fun invoke(measurementUnit: MeasurementUnit, value: Float?): Float? = MeasurementUnit.getPressure(measurementUnit, value)
}
