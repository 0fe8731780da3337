/*
 * Builds the sense detail list. A function object takes a LazyListScope and reads the aggregated
 * measurements and display settings from the State holders it was given. It derives the current
 * and average temperature and humidity, then adds info, stats and chart items for each, followed
 * by a version item. The extension senseDetailsItems wraps plain values in fresh states and calls
 * the builder at once, so those states are read only during that one call. Temperature values pass
 * through MeasurementUnit.getTemperature before rounding, while humidity values are only rounded.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.model.AggregatedDataResult
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.model.SenseChartMetaData
import com.syrivan.smarthome.utils.roundOffDecimal
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Holds State and MutableState references rather than values, and reads them in invoke. The two
 * dialog flags are passed unchanged to the info items, so the caller and those items share the
 * same state objects.
 */
class LazyColumnContent(
    private val aggregatedData: State<RetrofitResource<AggregatedDataResult>?>,
    private val measurementUnitFlow: State<MeasurementUnit>,
    private val showTemperatureDialog: MutableState<Boolean>,
    private val viewModel: SenseDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val emptyTempFlow: State<Boolean>,
    private val chartMetaData: State<SenseChartMetaData?>,
    private val selectorFlow: State<DateSelectorMode>,
    private val showHumidityDialog: MutableState<Boolean>,
    private val emptyHumFlow: State<Boolean>,
    private val detailsData: Appliance?
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null anywhere along this chain leaves every derived value null, but the items below
        // are still added and receive those nulls.
        val resource = aggregatedData.value?.dataOrNull
        val aggDataResult = resource?.data
        // Zero readings are treated as missing values
        val temperatureData = aggDataResult?.data?.measurement?.let {
            it.filter { item ->
                item.temperature != 0F && item.temperature != null
            }.mapNotNull { item -> item.temperature }
        }
        val humidityData = aggDataResult?.data?.measurement?.let {
            it.filter { item ->
                item.humidity != 0F && item.humidity != null
            }.mapNotNull { item -> item.humidity }
        }
        // The empty check keeps first() from throwing on an empty list. Unlike the averages, this
        // current value comes from the unfiltered first measurement, so a zero or null there is
        // passed on as it is.
        val latest = if (aggDataResult?.data?.measurement.isNullOrEmpty()) {
            null
        } else {
            aggDataResult?.data?.measurement?.first()
        }
        val temperatureValue =
            MeasurementUnit.getTemperature(measurementUnitFlow.value, latest?.temperature)
                ?.roundOffDecimal()
        // The takeIf keeps an empty filtered list away from average(), which would give NaN. For
        // example, temperatures 20.0, 0, null and 22.0 filter to 20.0 and 22.0 and average to
        // 21.0, which then goes to getTemperature with the selected unit and is rounded.
        val averageTemperatureValue = MeasurementUnit.getTemperature(
            measurementUnitFlow.value,
            temperatureData?.takeIf { it.isNotEmpty() }?.average()?.toFloat()
        )?.roundOffDecimal()

        // Items are added in this fixed order. Each one builds its helper object and calls it with
        // the item scope as receiver.
        lazyColumn.item { TemperatureInfoItem(showTemperatureDialog)(this) }

        lazyColumn.item { TemperatureStatsItem(temperatureValue, averageTemperatureValue, measurementUnitFlow)(this) }

        lazyColumn.item {
            TemperatureChartItem(
                viewModel, bottomAxisValueFormatter, averageTemperatureValue, emptyTempFlow, chartMetaData,
                selectorFlow, measurementUnitFlow
            )(this)
        }

        // Humidity has no unit conversion; its items show it in percent.
        val humidityMeasurement = latest?.humidity?.roundOffDecimal()
        // This follows the same rule as the temperature average: with no nonzero readings, the
        // average stays null rather than NaN.
        val humidityAverage = humidityData?.takeIf { it.isNotEmpty() }?.average()?.toFloat()?.roundOffDecimal()

        lazyColumn.item { HumidityInfoItem(showHumidityDialog)(this) }

        lazyColumn.item { HumidityStatsItem(humidityMeasurement, humidityAverage)(this) }

        lazyColumn.item {
            HumidityChartItem(viewModel, bottomAxisValueFormatter, humidityAverage, emptyHumFlow, chartMetaData, selectorFlow)(this)
        }

        lazyColumn.item {
            // This item takes no scope and reads only the appliance passed in, not the aggregated
            // data.
            SenseDetailsVersionItem(detailsData)()
        }
    }
}

/**
 * Adds the sense detail items through [LazyColumnContent]; the screen's current values are handed
 * on as states, so a recomposition of the screen builds the items anew.
 */
fun LazyListScope.senseDetailsItems(
    aggregatedData: RetrofitResource<AggregatedDataResult>?,
    measurementUnit: MeasurementUnit,
    showTemperatureInfo: MutableState<Boolean>,
    viewModel: SenseDetailViewModel,
    bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    isEmptyTemperature: Boolean,
    chartDataMap: SenseChartMetaData?,
    dateSelectorMode: DateSelectorMode,
    showHumidityInfo: MutableState<Boolean>,
    isEmptyHumidity: Boolean,
    appliance: Appliance?
) = LazyColumnContent(
    mutableStateOf(aggregatedData), mutableStateOf(measurementUnit), showTemperatureInfo, viewModel,
    bottomAxisValueFormatter, mutableStateOf(isEmptyTemperature), mutableStateOf(chartDataMap),
    mutableStateOf(dateSelectorMode), showHumidityInfo, mutableStateOf(isEmptyHumidity), appliance
).invoke(this)
