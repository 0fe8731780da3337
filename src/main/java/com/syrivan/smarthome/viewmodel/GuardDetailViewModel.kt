/*
 * Backs the detail screen of one appliance, identified by the location, room and appliance ids
 * read from the navigation arguments in the SavedStateHandle. Appliance details come from a
 * retrofitFlow that refreshDetails reloads. Aggregated readings from the DateRangeController are
 * paired with the stored measurement unit and fanned out into four chart producers. Each chart's
 * "no data" flag lives in the SavedStateHandle, so it survives process recreation. The suspend
 * actions send commands through apiCall, and most of them reload the details after a Right result.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceCommand
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Command
import com.syrivan.smarthome.cloud.models.SnoozePayload
import com.syrivan.smarthome.cloud.models.StartPressureMeasurementResult
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.ChartDateController
import com.syrivan.smarthome.controller.DateRangeController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.network.apiCall
import com.syrivan.smarthome.ui.overview.FragGuardDetailsArgs
import com.syrivan.smarthome.utils.convertData
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitFlow
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import logcat.logcat
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GuardDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    val persistence: Persistence,
    val authController: AppAuthController
) : ViewModel() {
    /**
     * Every API call below reuses these ids, so the screen always targets the one appliance it was
     * opened for.
     */
    private val args = FragGuardDetailsArgs.fromSavedStateHandle(handle)

    val roomId = args.roomId
    val locationId = args.locationId

    val measurementUnitFlow = persistence.measurementUnitFlow
    val locationAndRoomName = args.locationAndRoom
    /**
     * Nothing is cached here: each read and write goes straight to Persistence, so the value is
     * shared with anything else that uses showPauseInfoDialog.
     */
    var pauseInfoDialogEnabled: Boolean
        get() = persistence.showPauseInfoDialog
        set(value) {
            persistence.showPauseInfoDialog = value
        }

    /**
     * It gets the same SavedStateHandle and viewModelScope, so its selected range follows this
     * ViewModel's lifetime. changeSelector, previousWeek and nextWeek only forward to it.
     */
    val dateRangeController = DateRangeController(
        handle, viewModelScope,
        locationId = args.locationId, roomId = args.roomId, applianceId = args.applianceId
    )

    private val chartDateController = ChartDateController()

    /**
     * The delegate and the StateFlow below use the same key, so writing this private var from the
     * onEmpty callback in init is what the public flow emits. Both start at true, which means the
     * chart counts as empty until data arrives.
     */
    private var _emptyPressure by handle.fieldNonNull(true, KEY_PRESSURE_EMPTY)
    val emptyPressureFlow = handle.getStateFlow(KEY_PRESSURE_EMPTY, true)

    private var _emptyTemperature by handle.fieldNonNull(true, KEY_TEMPERATURE_EMPTY)
    val emptyTemperatureFlow = handle.getStateFlow(KEY_TEMPERATURE_EMPTY, true)

    private var _emptyFlowrate by handle.fieldNonNull(true, KEY_FLOWRATE_EMPTY)
    val emptyFlowrateFlow = handle.getStateFlow(KEY_FLOWRATE_EMPTY, true)

    private var _emptyConsumption by handle.fieldNonNull(true, KEY_CONSUMPTION_EMPTY)
    val emptyConsumptionFlow = handle.getStateFlow(KEY_CONSUMPTION_EMPTY, true)

    /**
     * Calls getApplianceDetails again each time update() is called on it.
     */
    val detailFlow = retrofitFlow(viewModelScope) {
        DefaultApi.getApplianceDetails(args.locationId, args.roomId, args.applianceId)
    }

    /**
     * True while the details request is Running, false for any other resource state.
     */
    val detailRunningFlow = detailFlow.mapLatest { it is RetrofitResource.Running }

    /**
     * Emits again when either input changes, so a unit change alone re-emits the latest aggregated
     * data paired with the new unit.
     */
    val aggregatedDataWithUnit = combine(
        dateRangeController.aggregatedDataFlow,
        measurementUnitFlow,
    ) { aggregatedDataResource, measurementUnit ->
        logcat { ">>> flow update : $aggregatedDataResource" }
        aggregatedDataResource to measurementUnit
    }

    /**
     * The unit is ignored here; only the resource state matters.
     */
    val aggregatedDataRunning = aggregatedDataWithUnit
        .mapLatest { (resource, _) -> resource is RetrofitResource.Running }

    /**
     * mapLatest drops an unfinished mapping when a newer pair arrives.
     */
    val guardDetailDataFlow = aggregatedDataWithUnit
        .mapLatest { it.mapToGuardDetailData() }

    /**
     * There is one producer per chart, and each is fed only by its own pipeline in init.
     */
    val consumptionChartProducer = CartesianChartModelProducer.build()
    val temperatureChartProducer = CartesianChartModelProducer.build()
    val pressureChartProducer = CartesianChartModelProducer.build()
    val flowRateChartProducer = CartesianChartModelProducer.build()


    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below aggregatedDataWithUnit and the four producers, which would otherwise still be null
     * when it runs.
     */
    init {
        // Each chart gets its own conversion pipeline; the empty flags drive the "no data" state in the UI.
        aggregatedDataWithUnit
            .convertData(
                onEmpty = { _emptyConsumption = it },
                modelProducer = consumptionChartProducer,
                extractData = { it.withdrawals.orEmpty() },
                extractDate = { it.date },
                extractValue = { it.waterconsumption },
                convertY = { convertVolume(it) }
            )
            .launchIn(viewModelScope)

        // Temperature, pressure and flow rate all read from the measurement list; only consumption
        // uses withdrawals.
        aggregatedDataWithUnit
            .convertData(
                onEmpty = { _emptyTemperature = it },
                modelProducer = temperatureChartProducer,
                extractData = { it.measurement.orEmpty() },
                extractDate = { it.date },
                extractValue = { it.temperatureGuard },
                convertY = { convertTemperature(it) }
            )
            .launchIn(viewModelScope)

        aggregatedDataWithUnit
            .convertData(
                onEmpty = { _emptyPressure = it },
                modelProducer = pressureChartProducer,
                extractData = { it.measurement.orEmpty() },
                extractDate = { it.date },
                extractValue = { it.pressure },
                convertY = { convertPressure(it) }
            )
            .launchIn(viewModelScope)

        aggregatedDataWithUnit
            .convertData(
                onEmpty = { _emptyFlowrate = it },
                modelProducer = flowRateChartProducer,
                extractData = { it.measurement.orEmpty() },
                extractDate = { it.date },
                extractValue = { it.flowrate },
                convertY = { convertFlowrate(it) }
            )
            .launchIn(viewModelScope)
    }

    val userId get() = authController.userId


    /**
     * Starts a new getApplianceDetails request through detailFlow. The suspend actions below call
     * it after a Right result.
     */
    fun refreshDetails() {
        detailFlow.update()
    }

    /**
     * Returns the apiCall result without reloading the details, unlike the actions below.
     */
    @Suppress("PublicApiImplicitType")
    suspend fun updateApplianceCommand(command: Command) = apiCall<Unit> {
        DefaultApi.setApplianceCommand(
            args.locationId,
            args.roomId,
            args.applianceId,
            body = ApplianceCommand(args.applianceId, command = command)
        )
    }

    /**
     * On a Right result the details are reloaded, so the screen reflects the started measurement.
     * A Left result is returned unchanged, with no reload.
     */
    suspend fun startPipeCheck() = apiCall<StartPressureMeasurementResult> {
        DefaultApi.startPressureMeasurement(args.locationId, args.roomId, args.applianceId)
    }.also {
        if (it.isRight()) refreshDetails()
    }

    /**
     * snoozeDuration is passed into SnoozePayload as given; no range check happens here.
     */
    suspend fun startSnooze(snoozeDuration: Int) = apiCall<Unit> {
        DefaultApi.startSnooze(
            args.locationId,
            args.roomId,
            args.applianceId,
            SnoozePayload(snoozeDuration)
        )
    }.also {
        if (it.isRight()) refreshDetails()
    }

    suspend fun stopSnooze() = apiCall<Unit> {
        DefaultApi.stopSnooze(args.locationId, args.roomId, args.applianceId)
    }.also {
        if (it.isRight()) refreshDetails()
    }

    /**
     * startSprinkler and resetSprinklerMode send the same updateAppliance request. They differ
     * only in the payload the caller builds.
     */
    suspend fun startSprinkler(payload: AppliancePayload) = apiCall<Unit> {
        DefaultApi.updateAppliance(
            args.locationId,
            args.roomId,
            args.applianceId,
            payload
        )
    }.also {
        if (it.isRight()) refreshDetails()
    }

    suspend fun resetSprinklerMode(payload: AppliancePayload) = apiCall<Unit> {
        DefaultApi.updateAppliance(
            args.locationId,
            args.roomId,
            args.applianceId,
            payload
        )
    }.also {
        if (it.isRight()) refreshDetails()
    }


    fun changeSelector(newSelector: DateSelectorMode) {
        dateRangeController.setDateSelectorMode(newSelector)
    }

    fun previousWeek() {
        dateRangeController.previous()
    }

    fun nextWeek() {
        dateRangeController.next()
    }


    /**
     * These keys store the four empty flags in the SavedStateHandle. Each must stay unique, or two
     * charts would share one flag.
     */
    companion object {
        private const val KEY_PRESSURE_EMPTY = "pressure.empty"
        private const val KEY_TEMPERATURE_EMPTY = "temperature.empty"
        private const val KEY_FLOWRATE_EMPTY = "flowrate.empty"
        private const val KEY_CONSUMPTION_EMPTY = "consumption.empty"
    }
}
