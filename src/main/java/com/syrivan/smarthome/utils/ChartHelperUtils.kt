/*
 * Turns a stream of aggregated-data responses, each paired with a measurement unit, into chart
 * points sorted by X and pushes them into a Vico line chart. Callers pass lambdas that pull the
 * item list, date string and value out of the response, plus a unit-specific Y conversion. The
 * response's selector mode decides which part of the date becomes X. The flow emits the point list
 * downstream, or null when there is nothing to convert. Along the way, onEmpty reports whether any
 * non-zero value exists.
 */
package com.syrivan.smarthome.utils

import com.syrivan.smarthome.cloud.models.AggregatedDataContent
import com.syrivan.smarthome.model.AggregatedDataResult
import com.syrivan.smarthome.model.ChartEntry
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.model.lineSeries
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import logcat.LogPriority
import logcat.logcat

/**
 * mapLatest cancels an unfinished conversion when a newer response arrives, so only the latest one
 * reaches the chart.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<Pair<RetrofitResource<AggregatedDataResult>, MeasurementUnit>>.convertData(
    onEmpty: (Boolean) -> Unit,
    modelProducer: CartesianChartModelProducer,
    extractData: (AggregatedDataContent) -> List<T>,
    extractDate: (T) -> String?,
    extractValue: (T) -> Float?,
    convertY: MeasurementUnit.(Float) -> Float?
): Flow<List<ChartEntry>?> =
    mapLatest { (result, unit) ->
        // No result or no selector: nothing to convert
        val (selector, list) = result.dataOrNull?.let { data ->
            data.selector?.let { selector ->
                selector to
                        (data.data?.data
                            ?.let { extractData(it) }
                            ?: emptyList<T>())
            }
        } ?: return@mapLatest null

        logcat(LogPriority.DEBUG) { ">>> converting data : $selector $list" }

        // onEmpty gets true when every value is null or zero, even though zero values still become
        // points; for values [0, 0, null] it gets true while two points at y=0 are built.
        val nonZeroData = list.mapNotNull(extractValue).filter { it != 0f }
        onEmpty(nonZeroData.isEmpty())

        // An item is skipped when its date or value is null or when convertY returns null, so the
        // list can be shorter than the input.
        buildList {
            when (selector) {
                DateSelectorMode.Day -> list.forEach {
                    val date = extractDate(it) ?: return@forEach
                    // For example, an item whose parsed date has hour 14 is plotted at x=14.
                    val x = getDate(date).hour.toFloat()
                    val value = extractValue(it) ?: return@forEach
                    // roundOffDecimal(1) is applied before convertY, so the converted value itself
                    // is not rounded again.
                    val y = value.roundOffDecimal(1).let { unit.convertY(it) } ?: return@forEach
                    add(ChartEntry(x, y))
                }
                DateSelectorMode.Week -> list.forEach {
                    val date = extractDate(it) ?: return@forEach
                    val x = getDate(date).dayOfWeek.value.toFloat()
                    val value = extractValue(it) ?: return@forEach
                    val y = value.roundOffDecimal(1).let { unit.convertY(it) } ?: return@forEach
                    add(ChartEntry(x, y))
                }
                DateSelectorMode.Month -> list.forEach {
                    val date = extractDate(it) ?: return@forEach
                    val x = getDate(date).dayOfMonth.toFloat()
                    val value = extractValue(it) ?: return@forEach
                    val y = value.roundOffDecimal(1).let { unit.convertY(it) } ?: return@forEach
                    add(ChartEntry(x, y))
                }
                DateSelectorMode.Year -> list.forEach {
                    val date = extractDate(it) ?: return@forEach
                    val x = getDate(date).month.value.toFloat()
                    val value = extractValue(it) ?: return@forEach
                    val y = value.roundOffDecimal(1).let { unit.convertY(it) } ?: return@forEach
                    add(ChartEntry(x, y))
                }
            }
        }.sortedBy { it.x }
    }.onEach { data ->
        data ?: return@onEach

        logcat(LogPriority.DEBUG) { ">>> converted data : $data" }

        val xValues = data.map { it.x }
        val yValues = data.map { it.y }

        // An empty list also skips the transaction, so the chart keeps its old data.
        if (data.isNotEmpty()) {
            modelProducer.tryRunTransaction {
                lineSeries {
                    series(xValues, yValues)
                    // The max-Y extra is set to 99f on every update, whatever the data values are.
                    updateExtras { it[SenseDetailViewModel.extraStoreMaxY] = 99f }
                }
            }
        }
    }
