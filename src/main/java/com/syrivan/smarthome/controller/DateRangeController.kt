/*
 * Keeps a date-range selection, made of a period kind and a period start, in a SavedStateHandle,
 * and derives from it the range, its display label, a flag for whether moving forward is allowed,
 * and aggregated appliance data from the API. Both values are written through properties delegated
 * to the handle and observed as StateFlows on the same keys, so every derived flow recomputes when
 * either changes. Changing the mode resets the start to the current period, while next and
 * previous shift it by one period of the current mode.
 */
package com.syrivan.smarthome.controller

import androidx.lifecycle.SavedStateHandle
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.model.AggregatedDataResult
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.utils.asApiDate
import com.syrivan.smarthome.utils.formatDate
import com.syrivan.smarthome.utils.formatMonth
import com.syrivan.smarthome.utils.formatYear
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitFlow
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import retrofit2.Response

class DateRangeController(
    handle: SavedStateHandle,
    scope: CoroutineScope,
    locationId: Long,
    roomId: Long,
    applianceId: String
) {
    companion object {
        private const val KEY_SELECTOR = "selector"
        private const val KEY_RANGE_START = "range.start"

        private val defaultDateSelectorMode = DateSelectorMode.Week
    }

    private var _selector: DateSelectorMode by handle.fieldNonNull(defaultDateSelectorMode, KEY_SELECTOR)
    val selectorFlow: StateFlow<DateSelectorMode> = handle.getStateFlow(KEY_SELECTOR, defaultDateSelectorMode)

    /**
     * The default is computed from the clock at construction, so a fresh handle starts at midnight
     * of this week's Monday.
     */
    private var _rangeStart: OffsetDateTime by handle.fieldNonNull(calculateStart(defaultDateSelectorMode), KEY_RANGE_START)
    private val rangeStartFlow: StateFlow<OffsetDateTime> = handle.getStateFlow(KEY_RANGE_START, calculateStart(defaultDateSelectorMode))

    // The range ends one second before the start of the following period
    val rangeFlow: Flow<ClosedRange<OffsetDateTime>> = combine(
        selectorFlow,
        rangeStartFlow
    ) { selector, start ->
        when (selector) {
            DateSelectorMode.Day -> start..(start.plusDays(1).minusSeconds(1))
            // Example: a week starting Monday 00:00:00 ends the following Sunday at 23:59:59.
            DateSelectorMode.Week -> start..(start.plusWeeks(1).minusSeconds(1))
            DateSelectorMode.Month -> start..(start.plusMonths(1).minusSeconds(1))
            DateSelectorMode.Year -> start..(start.plusYears(1).minusSeconds(1))
        }
    }

    /**
     * The Week label shows both ends, while the other modes name only the start's day, month or
     * year.
     */
    val rangeDisplayStringFlow: Flow<String> = combine(
        selectorFlow,
        rangeFlow,
    ) { selector, range ->
        val format = when (selector) {
            DateSelectorMode.Day -> range.start.formatDate()
            DateSelectorMode.Week -> "${range.start.formatDate()} - ${range.endInclusive.formatDate()}"
            DateSelectorMode.Month -> range.start.formatMonth()
            DateSelectorMode.Year -> range.start.formatYear()
        }
        format
    }

    /**
     * flatMapLatest drops the previous request flow whenever the range or mode changes, so only
     * the latest selection's data is delivered.
     */
    val aggregatedDataFlow: Flow<RetrofitResource<AggregatedDataResult>> = rangeFlow.combine(selectorFlow, ::Pair).flatMapLatest { (range, selector) ->
        retrofitFlow(scope) {
            DefaultApi.getApplianceDataAggregated(
                locationId,
                roomId,
                applianceId,
                from = range.start.asApiDate(),
                to = range.endInclusive.asApiDate(),
                groupBy = selector.groupBy
            ).let { response ->
                if (response.isSuccessful) {
                    // A success is rewrapped with its status code, pairing the body with the mode
                    // and range that produced it.
                    Response.success(
                        response.code(),
                        AggregatedDataResult(
                            response.body(),
                            selector,
                            range
                        )
                    )
                } else {
                    // The error is rebuilt from the original error body and raw response, so the
                    // status and payload reach the caller unchanged.
                    Response.error(response.errorBody()!!, response.raw())
                }
            }
        }
    }

    // Moving forward is only allowed while the range starts before the current period
    val allowNextFlow: Flow<Boolean> = combine(
        rangeStartFlow,
        selectorFlow,
    ) { current, selector ->
        val max = calculateStart(selector)
        // Example: in Month mode in mid-March, max is March 1, so a start of February 1 gives true
        // and March 1 gives false.
        current < max
    }

    /**
     * The time is truncated to midnight in the current offset. previousOrSame returns today when
     * today is Monday.
     */
    private fun calculateStart(selector: DateSelectorMode): OffsetDateTime {
        val now = OffsetDateTime.now()
            .truncatedTo(ChronoUnit.DAYS)
        return when (selector) {
            DateSelectorMode.Day -> now
            DateSelectorMode.Week -> now.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            DateSelectorMode.Month -> now.with(TemporalAdjusters.firstDayOfMonth())
            DateSelectorMode.Year -> now.with(TemporalAdjusters.firstDayOfYear())
        }
    }

    fun setDateSelectorMode(newSelector: DateSelectorMode) {
        _selector = newSelector
        // Without the reset, switching from Day on a Wednesday to Month would produce a
        // Wednesday-to-Wednesday range.
        _rangeStart = calculateStart(newSelector)
    }

    /**
     * next itself sets no upper bound, and allowNextFlow reports whether the start is still before
     * the current period.
     */
    fun next() {
        _rangeStart = when (_selector) {
            DateSelectorMode.Day -> _rangeStart.plusDays(1)
            DateSelectorMode.Week -> _rangeStart.plusWeeks(1)
            DateSelectorMode.Month -> _rangeStart.plusMonths(1)
            DateSelectorMode.Year -> _rangeStart.plusYears(1)
        }
    }

    fun previous() {
        _rangeStart = when (_selector) {
            DateSelectorMode.Day -> _rangeStart.minusDays(1)
            DateSelectorMode.Week -> _rangeStart.minusWeeks(1)
            DateSelectorMode.Month -> _rangeStart.minusMonths(1)
            DateSelectorMode.Year -> _rangeStart.minusYears(1)
        }
    }
}
