/*
 * Drives a DateRangeController through each DateSelectorMode and reads its range and allow-next
 * flows once after every step. For each mode the range must start at the current period's start
 * and span one whole period less a second. Stepping back twice and forward once moves by whole
 * periods, and next is allowed only once the range has left the current period.
 */
package com.syrivan.smarthome.controller

import androidx.lifecycle.SavedStateHandle
import com.syrivan.smarthome.model.DateSelectorMode
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.Period
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateRangeControllerTest {

    /**
     * The Unconfined scope runs the controller's coroutines in the calling thread, so the flow
     * reads below follow each call without a separate dispatcher.
     */
    private val controller = DateRangeController(SavedStateHandle(), CoroutineScope(Dispatchers.Unconfined), 1, 2, "G-1")

    private fun range() = runBlocking { controller.rangeFlow.first() }

    private fun allowNext() = runBlocking { controller.allowNextFlow.first() }

    @Test
    fun stepsEachModeBackAndForwardByWholePeriods() {
        // Each current period starts at midnight today: Week on the Monday on or before today,
        // Month on the first of the month, Year on the first day of the year.
        val today = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val currentPeriods = mapOf(
            DateSelectorMode.Day to (today to Period.ofDays(1)),
            DateSelectorMode.Week to (today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) to Period.ofWeeks(1)),
            DateSelectorMode.Month to (today.withDayOfMonth(1) to Period.ofMonths(1)),
            DateSelectorMode.Year to (today.withDayOfYear(1) to Period.ofYears(1)),
        )
        for ((mode, startAndPeriod) in currentPeriods) {
            val (current, period) = startAndPeriod
            controller.setDateSelectorMode(mode)
            // Ranges are closed and end one second before the next period starts, e.g. Day runs
            // from 00:00:00 to 23:59:59.
            assertEquals(mode.name, current..current.plus(period).minusSeconds(1), range())
            // Next is refused while the range still covers today.
            assertFalse(mode.name, allowNext())

            controller.previous()
            controller.previous()
            val twoBack = current.minus(period).minus(period)
            assertEquals(mode.name, twoBack..twoBack.plus(period).minusSeconds(1), range())
            // Two periods back, stepping forward is allowed again.
            assertTrue(mode.name, allowNext())

            controller.next()
            // One next from two back lands exactly one period before the current one.
            assertEquals(mode.name, current.minus(period), range().start)
        }
    }
}
