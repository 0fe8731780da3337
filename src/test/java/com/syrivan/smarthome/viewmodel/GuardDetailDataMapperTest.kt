/*
 * Checks how one week of aggregated guard data becomes detail labels and chart entries in imperial
 * units. The shared week has readings and withdrawals on Monday and Tuesday, and each list
 * includes a zero value. The first test checks that zeros are skipped in totals and averages. The
 * second feeds the same data through convertData and checks the x positions and the converted y
 * values.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.AggregatedData
import com.syrivan.smarthome.cloud.models.AggregatedDataContent
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.Withdrawal
import com.syrivan.smarthome.model.AggregatedDataResult
import com.syrivan.smarthome.model.ChartEntry
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.convertData
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class GuardDetailDataMapperTest {

    // Monday and Tuesday at noon UTC, so the weekday holds in any time zone the test runs in
    private val week = RetrofitResource.Success(
        AggregatedDataResult(
            AggregatedData(
                data = AggregatedDataContent(
                    measurement = listOf(
                        Measurement(date = "2024-05-07 12:00:00", temperatureGuard = 20f, pressure = 2f, flowrate = 0f),
                        Measurement(date = "2024-05-06 12:00:00", temperatureGuard = 0f, pressure = 4f, flowrate = 7.57f),
                    ),
                    withdrawals = listOf(
                        Withdrawal(date = "2024-05-06 12:00:00", waterconsumption = 37.85f),
                        Withdrawal(date = "2024-05-07 12:00:00", waterconsumption = 0f),
                    ),
                )
            ),
            DateSelectorMode.Week,
            OffsetDateTime.parse("2024-05-06T00:00:00Z")..OffsetDateTime.parse("2024-05-12T23:59:59Z"),
        )
    )

    @Test
    fun labelsAreInTheChosenUnitAndSkipZeroReadings() {
        val data = (week to MeasurementUnit.Imperial).mapToGuardDetailData()
        assertEquals("10", data.totalConsumption) // 37.85 l
        // Equals the total because Tuesday's zero withdrawal is not averaged in: 37.85 l over one
        // day gives 10 gal, where two days would give 5.
        assertEquals("10", data.avgConsumptionString)
        assertEquals("68.0", data.lastTemp) // 20 °C; the 0 is no reading
        // If the 0 °C reading counted, the average would be (20 + 0) / 2 = 10 °C, or 50 °F,
        // instead of 68.
        assertEquals("68.0", data.avgTemp)
        assertEquals("29.01", data.lastPressure) // 2 bar, the first reading
        // (2 + 4) / 2 = 3 bar, and 3 × 14.504 ≈ 43.51 psi.
        assertEquals("43.51", data.avgPressure) // 3 bar
        assertEquals("2", data.lastFlowRate) // 7.57 l
    }

    @Test
    fun chartEntriesAreWeekdaysWithValuesInTheChosenUnit() = runBlocking {
        var empty = true
        // Charts the pressure of each measurement, converted to the chosen unit by
        // convertPressure.
        val entries = flowOf(week to MeasurementUnit.Imperial).convertData(
            onEmpty = { empty = it },
            modelProducer = CartesianChartModelProducer.build(),
            extractData = { it.measurement.orEmpty() },
            extractDate = { it.date },
            extractValue = { it.pressure },
            convertY = { convertPressure(it) },
        ).first()!!
        // onEmpty is given false because the week has measurements.
        assertFalse(empty)
        // Entries come out in date order even though the data lists Tuesday first: x 1 is Monday
        // and x 2 is Tuesday.
        assertEquals(listOf(1f, 2f), entries.map(ChartEntry::x))
        // Monday's 4 bar × 14.504 ≈ 58.016 psi; Tuesday's 2 bar gives the 29.008 below.
        assertEquals(58.016f, entries[0].y, 0.001f)
        assertEquals(29.008f, entries[1].y, 0.001f)
    }
}
