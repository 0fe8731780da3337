/*
 * Builds the state for an appliance's sensor detail screen from navigation arguments stored in the
 * SavedStateHandle. A single appliance-details request feeds the running flag and the chart ranges
 * taken from thresholds. The date range controller's aggregated measurements are paired with the
 * measurement unit and pushed into two chart model producers, one for temperature and one for
 * humidity. Each chart pipeline records into saved state whether it is empty, and the UI observes
 * that through matching state flows.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.controller.ChartDateController
import com.syrivan.smarthome.controller.DateRangeController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.model.SenseChartMetaData
import com.syrivan.smarthome.ui.overview.FragSenseDetailsArgs
import com.syrivan.smarthome.utils.convertData
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.retrofitFlow
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.model.ExtraStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SenseDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    persistence: Persistence,
) : ViewModel() {

    /**
     * The location, room and appliance ids from these args key both the details request and the
     * date range controller, so both always describe the same appliance.
     */
    private val args = FragSenseDetailsArgs.fromSavedStateHandle(handle)

    val measurementUnitFlow = persistence.measurementUnitFlow
    val roomName = args.locationAndRoom

    val dateRangeController = DateRangeController(
        handle,
        viewModelScope,
        args.locationId,
        args.roomId,
        args.applianceId,
    )

    private val chartDateController = ChartDateController()

    /**
     * The delegate stores into the handle under KEY_EMPTY_TEMP, so each assignment reaches
     * emptyTempFlow, which reads that key with the same default of true; both delegates and flows
     * must keep their keys and defaults in step.
     */
    private var _emptyTemp by handle.fieldNonNull(true, KEY_EMPTY_TEMP)
    val emptyTempFlow = handle.getStateFlow(KEY_EMPTY_TEMP, true)
    private var _emptyHum by handle.fieldNonNull(true, KEY_EMPTY_HUMIDITY)
    val emptyHumFlow = handle.getStateFlow(KEY_EMPTY_HUMIDITY, true)

    /**
     * refreshDetails calls update on this flow; detailRunningFlow and chartMetaData are both
     * derived from it.
     */
    val detailFlow = retrofitFlow(viewModelScope) {
        DefaultApi.getApplianceDetails(args.locationId, args.roomId, args.applianceId)
    }
    val detailRunningFlow: Flow<Boolean> = detailFlow.mapLatest {
        it.running
    }

    // Chart ranges from the appliance's configured min/max thresholds; null if any value is missing
    val chartMetaData = detailFlow.map {
        val thresholds = it.dataOrNull?.config?.thresholds ?: return@map null
        // Quantity and type are matched as exact strings, and only the first match of each type
        // counts; for example, temperature entries max 30 and min 15 give the range 15f..30f.
        val temp = thresholds.filter { thr ->
            thr.quantity == "temperature"
        }
        // Each quantity needs both a "max" and a "min" entry. A missing entry or a null value
        // returns null.
        val maxT = temp.firstOrNull { thr -> thr.type == "max" }?.value?.toFloat() ?: return@map null
        val minT = temp.firstOrNull { thr -> thr.type == "min" }?.value?.toFloat() ?: return@map null

        val humidity = thresholds.filter { thr ->
            thr.quantity == "humidity"
        }
        val maxH = humidity.firstOrNull { thr -> thr.type == "max" }?.value?.toFloat() ?: return@map null
        val minH = humidity.firstOrNull { thr -> thr.type == "min" }?.value?.toFloat() ?: return@map null

        // A min above its max gives an empty Kotlin range rather than null.
        SenseChartMetaData(
            minT..maxT,
            minH..maxH
        )
    }

    /**
     * combine emits only once both flows have produced a value, and then again on each change to
     * either one, so a unit change redraws the charts without new data.
     */
    private val aggregatedDataWithUnit = combine(
        dateRangeController.aggregatedDataFlow,
        measurementUnitFlow
    ) { data, unit ->
        data to unit
    }

    val temperatureChartProuder = CartesianChartModelProducer.build()
    val humidityChartProuder = CartesianChartModelProducer.build()

    fun refreshDetails() {
        detailFlow.update()
    }

    init {
        // Both pipelines collect the same combined flow in viewModelScope; temperature values pass
        // through convertTemperature, while humidity values pass through unchanged.
        aggregatedDataWithUnit.convertData(
            onEmpty = { _emptyTemp = it },
            modelProducer = temperatureChartProuder,
            extractData = { it.measurement.orEmpty() },
            extractDate = { it.date },
            extractValue = { it.temperature },
            convertY = { convertTemperature(it) }
        ).launchIn(viewModelScope)

        aggregatedDataWithUnit.convertData(
            onEmpty = { _emptyHum = it },
            modelProducer = humidityChartProuder,
            extractData = { it.measurement.orEmpty() },
            extractDate = { it.date },
            extractValue = { it.humidity },
            convertY = { it }
        ).launchIn(viewModelScope)
    }

    /**
     * Changing the selector, and stepping with previousWeek and nextWeek, go through
     * dateRangeController, which owns the range and its aggregated data.
     */
    fun changeSelector(newSelector: DateSelectorMode) {
        dateRangeController.setDateSelectorMode(newSelector)
    }

    fun previousWeek() {
        dateRangeController.previous()
    }

    fun nextWeek() {
        dateRangeController.next()
    }

    companion object {
        private const val KEY_EMPTY_TEMP = "empty.temp"
        private const val KEY_EMPTY_HUMIDITY = "empty.hum"

        val extraStoreMaxY = ExtraStore.Key<Float>()
    }
}
