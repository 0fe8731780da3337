package com.syrivan.smarthome.compose

import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceStatus
import com.syrivan.smarthome.model.ApplianceWifiInfo
import com.syrivan.smarthome.utils.checkIfSprinklerOnCurrentDay
import com.syrivan.smarthome.utils.getMajorVersion
import com.syrivan.smarthome.utils.isInCurrentTimeRange
import com.syrivan.smarthome.utils.minutesOfDayToDate
import com.syrivan.smarthome.utils.orFallback
import java.time.OffsetDateTime

/**
 * UI-ready state for [GuardToolbar].
 *
 * @property applianceId Appliance identifier.
 * @property locationId Location identifier.
 * @property roomId Room identifier.
 * @property type Appliance type.
 * @property name Appliance name shown in toolbar.
 * @property locationName Location name shown in toolbar.
 * @property scrollOffset Vertical scroll offset to apply to toolbar.
 * @property wifiInfo WiFi connection/signal status.
 * @property pipeStart Pipe break check window start.
 * @property pipeEnd Pipe break check window end.
 * @property snoozeStart Snooze window start.
 * @property snoozeEnd Snooze window end.
 * @property sprinklerModeStart Sprinkler mode start time.
 * @property sprinklerModeStop Sprinkler mode stop time.
 * @property pipeCheckVersion Whether pipe check is available on current FW.
 * @property pipeCheckUsable Whether pipe check is usable now (online, valve open, no active snooze, supported FW).
 * @property sprinklerUsable Whether sprinkler mode is usable now.
 * @property snoozeUsable Whether snooze is usable now.
 * @property valveUsable Whether valve is usable now (online, no pipe check running).
 * @property online Whether appliance is online.
 * @property valveOpen Whether valve is currently open.
 * @property fwVersion Firmware version, shown in the offline details sheet.
 * @property battery Battery level from the BATTERY status, shown in the offline details sheet.
 */
data class GuardToolbarState(
    val applianceId: String?,
    val locationId: Long?,
    val roomId: Long?,
    val type: ApplianceType?,
    val name: String,
    val locationName: String,
    val scrollOffset: Float,
    val wifiInfo: ApplianceWifiInfo,
    val pipeStart: OffsetDateTime?,
    val pipeEnd: OffsetDateTime?,
    val snoozeStart: OffsetDateTime?,
    val snoozeEnd: OffsetDateTime?,
    val sprinklerModeStart: OffsetDateTime?,
    val sprinklerModeStop: OffsetDateTime?,
    val pipeCheckVersion: Boolean,
    val pipeCheckUsable: Boolean,
    val sprinklerUsable: Boolean,
    val snoozeUsable: Boolean,
    val valveUsable: Boolean,
    val online: Boolean,
    val valveOpen: Boolean,
    val fwVersion: String? = null,
    val battery: Int? = null,
) {
    /**
     * The operator invoke lets callers build the state as GuardToolbarState(appliance, ...)
     * straight from the appliance model.
     */
    companion object {
        /**
         * Builds a [GuardToolbarState] from a model appliance and metadata.
         *
         * @param appliance Source appliance model.
         * @param locationId Location identifier.
         * @param roomId Room identifier.
         * @param locationName Location name to show.
         * @param scrollOffset Vertical scroll offset to apply.
         */
        operator fun invoke(
            appliance: Appliance?,
            locationId: Long?,
            roomId: Long?,
            locationName: String,
            scrollOffset: Float,
        ): GuardToolbarState {
            // Online needs a CONNECTION status whose value is present and non-zero, plus a latest
            // measurement timestamp; a null appliance or any missing part counts as offline.
            val actualConnectionAvailable = appliance?.status?.find { it.type == ApplianceStatus.Type.CONNECTION }
                ?.value != null && appliance.status?.find { it.type == ApplianceStatus.Type.CONNECTION }?.value != 0 &&
                    appliance.dataLatest?.measurement?.timestamp != null

            val type = if (appliance != null && appliance.type != null) {
                ApplianceType.Companion.fromInt(appliance.type)
            } else {
                null
            }

            // Only a START or REQUESTED measurement sets the pipe window; any other status leaves
            // both bounds null.
            val pipeStart = if (appliance?.lastPressureMeasurement?.status == "START" || appliance?.lastPressureMeasurement?.status == "REQUESTED") {
                appliance?.lastPressureMeasurement?.startTime
            } else {
                null
            }

            val pipeEnd = if (appliance?.lastPressureMeasurement?.status == "START" || appliance?.lastPressureMeasurement?.status == "REQUESTED") {
                appliance?.lastPressureMeasurement?.estimatedTimeOfCompletion
            } else {
                null
            }

            // The snooze window is filled only while SNOOZED; other states clear both bounds.
            val snoozeStart = if (appliance?.snoozeStatus == Appliance.SnoozeStatus.SNOOZED) {
                appliance?.snoozedFrom
            } else {
                null
            }

            val snoozeEnd = if (appliance?.snoozeStatus == Appliance.SnoozeStatus.SNOOZED) {
                appliance?.snoozedUntil
            } else {
                null
            }

            // Null when there is no config, so the sprinkler times below stay null unless today is
            // a sprinkler day.
            val sprinklerDayValid = if (appliance != null && appliance.config != null) {
                appliance.config.checkIfSprinklerOnCurrentDay()
            } else {
                null
            }

            // The stored start time is minutes of the day, turned into a date-time here.
            val sprinklerStart = if (sprinklerDayValid == true && appliance?.config != null && appliance.config.sprinklerModeStartTime != null) {
                appliance.config.sprinklerModeStartTime.minutesOfDayToDate()
            } else {
                null
            }

            val sprinklerStop = if (sprinklerDayValid == true && appliance?.config != null && appliance.config.sprinklerModeStopTime != null) {
                appliance.config.sprinklerModeStopTime.minutesOfDayToDate()
            } else {
                null
            }

            val majorVersion = appliance?.getMajorVersion()
            // A missing version counts as too old, so it gives false.
            val pipeCheckVersion = majorVersion != null && majorVersion >= 3
            val quality = appliance?.status?.find { it.type == ApplianceStatus.Type.WIFI_QUALITY }?.value
            val deviceConnected = actualConnectionAvailable
            val wifiInfo = if (deviceConnected) {
                // A connected appliance without a WIFI_QUALITY value gives null here, which the
                // constructor call below turns into NO_CONNECTION.
                quality?.let { value ->
                    ApplianceWifiInfo.Companion.toApplianceWifiInfo(value)
                }
            } else {
                ApplianceWifiInfo.NO_CONNECTION
            }

            // A running pipe check blocks the valve, sprinkler and snooze actions below.
            val pipeCheckInProgress = isInCurrentTimeRange(
                OffsetDateTime.now(),
                pipeStart,
                pipeEnd,
            )

            // Valve, sprinkler and snooze share one rule: the appliance is online and no pipe
            // check is running.
            val valveUsable = !pipeCheckInProgress && deviceConnected
            val sprinklerUsable = !pipeCheckInProgress && deviceConnected
            val snoozeUsable = !pipeCheckInProgress && deviceConnected
            // With no command or valve flag, the valve counts as open, so missing command data
            // alone never blocks the pipe check.
            val valveState = appliance?.command?.valveOpen ?: true
            // Pipe check needs snooze status NON_EXISTENT or FAILURE, so an active snooze or a
            // null appliance blocks it. It also needs the valve open and major firmware version 3
            // or higher.
            val pipeCheckUsable = deviceConnected && valveState && (appliance?.snoozeStatus == Appliance.SnoozeStatus.NON_EXISTENT || appliance?.snoozeStatus == Appliance.SnoozeStatus.FAILURE) && pipeCheckVersion

            return GuardToolbarState(
                applianceId = appliance?.applianceId,
                locationId = locationId,
                roomId = roomId,
                type = type,
                name = appliance?.name.orFallback(),
                locationName = locationName,
                scrollOffset = scrollOffset,
                wifiInfo = wifiInfo ?: ApplianceWifiInfo.NO_CONNECTION,
                pipeStart = pipeStart,
                pipeEnd = pipeEnd,
                snoozeStart = snoozeStart,
                snoozeEnd = snoozeEnd,
                sprinklerModeStart = sprinklerStart,
                sprinklerModeStop = sprinklerStop,
                pipeCheckVersion = pipeCheckVersion,
                pipeCheckUsable = pipeCheckUsable,
                sprinklerUsable = sprinklerUsable,
                snoozeUsable = snoozeUsable,
                valveUsable = valveUsable,
                online = deviceConnected,
                valveOpen = valveState,
                fwVersion = appliance?.version,
                battery = appliance?.status?.find { it.type == ApplianceStatus.Type.BATTERY }?.value,
            )
        }
    }
}
