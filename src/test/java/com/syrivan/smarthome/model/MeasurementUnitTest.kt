/*
 * Checks Imperial conversions against worked values within a tolerance (10 to 2.642 for volume, 20
 * to 68 for temperature, 2 to about 29.008 for pressure, 100 to 26.42 for flow rate). Metric
 * leaves temperature unchanged, NaN pressure gives null, and 2 formats as "29 psi".
 */
package com.syrivan.smarthome.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MeasurementUnitTest {

    @Test
    fun convertsMetricToImperial() {
        val unit = MeasurementUnit.Imperial
        assertEquals(2.642f, unit.convertVolume(10f)!!, 0.001f)
        assertEquals(68f, unit.convertTemperature(20f)!!, 0.001f)
        assertEquals(29.008f, unit.convertPressure(2f)!!, 0.001f)
        assertEquals(26.42f, unit.convertFlowrate(100f)!!, 0.01f)
        assertEquals(20f, MeasurementUnit.Metric.convertTemperature(20f)!!, 0f)
        assertNull(unit.convertPressure(Float.NaN))
        assertEquals("29 psi", MeasurementUnit.getPressureString(unit, 2f))
    }
}
