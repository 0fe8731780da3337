/*
 * Turns chart entries into a map from x to y and, in day mode, fills every missing whole-hour slot
 * up to the range end's hour with the last value seen before it. Other modes return the entries
 * unchanged.
 */
package com.syrivan.smarthome.controller

import com.syrivan.smarthome.model.ChartEntry
import com.syrivan.smarthome.model.DateSelectorMode
import java.time.OffsetDateTime
import kotlin.ranges.ClosedRange
import logcat.LogPriority
import logcat.logcat

class ChartDateController {

    fun convertWithZeros(data: List<Pair<Int, Int>>) {
    }

    fun convertWithPrevious(
        data: List<ChartEntry>,
        selector: DateSelectorMode,
        range: ClosedRange<OffsetDateTime>
    ): Map<Float, Float> {
        if (data.isEmpty())
            return mutableMapOf()
        val chartDataWithPrevious = mutableMapOf<Float, Float>()

        // If two entries share an x, the later one wins.
        for (entry in data) {
            chartDataWithPrevious[entry.x] = entry.y
        }

        logcat(LogPriority.DEBUG) { ">>> before convert : ${data.sortedBy { it.x }}" }

        // Only day mode fills gaps; the other modes give 0, so the fill loop below does not run.
        val end = when(selector) {
            DateSelectorMode.Day -> range.endInclusive.hour
            DateSelectorMode.Week -> 0
            DateSelectorMode.Month -> 0
            DateSelectorMode.Year -> 0
        }

        logcat(LogPriority.DEBUG) { ">>> convert range end : $end" }
        // A missing slot 0 starts the carry-forward at 0.
        var previousValue = chartDataWithPrevious[0f] ?: 0f

        // Fill missing slots up to the range end with the last known value
        for (i in 1..end) {
            val x = i.toFloat()
            // For entries at 0 to 5 and 3 to 7 with end hour 5, slots 1 and 2 get 5, and slots 4
            // and 5 get 7.
            previousValue = chartDataWithPrevious[x] ?: previousValue
            chartDataWithPrevious.computeIfAbsent(x) { previousValue }
        }
        logcat(LogPriority.DEBUG) { ">>> after convert : ${chartDataWithPrevious.toSortedMap()}" }

        return chartDataWithPrevious
    }
}
