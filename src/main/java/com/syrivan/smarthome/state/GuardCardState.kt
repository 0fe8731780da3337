/*
 * Builds the display state for a guard appliance card from a cloud Appliance together with its
 * Room and Location. The companion invoke does all the work: it reads connection and update flags
 * from the status list, formats measurements in the user's unit from Persistence, and keeps
 * snooze, pipe check and sprinkler windows only while they apply. It also sorts unread
 * notifications into three color slots. The result is an immutable data class whose end-millis
 * helpers turn those windows into timestamps.
 */
package com.syrivan.smarthome.state

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceNotification
import com.syrivan.smarthome.cloud.models.ApplianceStatus
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.model.getFirstOfType
import com.syrivan.smarthome.model.toNotificationState
import com.syrivan.smarthome.utils.FancyDateUtil
import com.syrivan.smarthome.utils.checkIfSprinklerOnCurrentDay
import com.syrivan.smarthome.utils.formatFluidVolume
import com.syrivan.smarthome.utils.formatPressure
import com.syrivan.smarthome.utils.formatTemperature
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.toLocalTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import logcat.logcat

@Immutable
data class GuardCardState(
    val name: String,
    val roomName: String,
    val locationName: String,
    val measuredAt: String,
    val pressure: String,
    val lastConsumption: String,
    val usageToday: String,
    val waterTemperature: String,
    val online: Boolean,
    val updateAvailable: Boolean,
    val roomId: Long,
    val applianceId: String,
    val locationId: Long,
    val type: ApplianceType,
    val snoozeStart: OffsetDateTime?,
    val snoozeEnd: OffsetDateTime?,
    val pipeCheckStart: OffsetDateTime?,
    val pipeCheckEnd: OffsetDateTime?,
    val sprinklerModeStart: LocalTime?,
    val sprinklerModeStop: LocalTime?,
    val notifications: List<ApplianceNotification>,
    val blueNotification: NotificationState?,
    val yellowNotification: NotificationState?,
    val redNotification: NotificationState?,
    val valveOpened: Boolean
) {

    /** Epoch millis when the snooze, the pipe check and today's sprinkler mode end; 0 when none runs. */
    fun snoozeEndMillis() = snoozeEnd?.toInstant()?.toEpochMilli() ?: 0L

    fun pipeCheckEndMillis() = pipeCheckEnd?.toInstant()?.toEpochMilli() ?: 0L

    /**
     * The stop time is placed on today's date in the system zone. A 18:30 stop read at 20:00
     * therefore gives a millis value earlier than now, not tomorrow's.
     */
    fun sprinklerModeStopMillis() =
        sprinklerModeStop?.let { LocalDate.now().atTime(it).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() } ?: 0L

    @Suppress("LongParameterList")
    companion object {
        /**
         * Lets callers write GuardCardState(context, persistence, ...) as if it were a
         * constructor, while the primary constructor takes the already derived values.
         */
        operator fun invoke(
            context: Context,
            persistence: Persistence,
            location: Location,
            room: Room,
            appliance: Appliance,
            fancyDateUtil: FancyDateUtil
        ): GuardCardState {

            // Online only when the connection status is set and a measurement timestamp exists
            val devicedata = (appliance.status?.firstOrNull { status -> status.type == ApplianceStatus.Type.CONNECTION }?.value ?: 0) != 0
            // Every measurement string below depends on this flag, so a device that reports
            // CONNECTION without a measurement timestamp shows dashes for all of them.
            val deviceConnected = devicedata && appliance.dataLatest?.measurement?.timestamp != null

            // A status entry that is missing or has value 0 both count as no update.
            val updateAvailable =
                (appliance.status?.firstOrNull { status -> status.type == ApplianceStatus.Type.UPDATE_AVAILABLE }?.value ?: 0) != 0

            // When disconnected this is always a dash. When connected but pressure is missing, the
            // orFallback result is used, so the two cases can display differently.
            val lastPres = if (deviceConnected) {
                appliance.dataLatest
                    ?.measurement
                    ?.pressure
                    ?.formatPressure(persistence.measurementUnit)
                    .orFallback()
            } else {
                "\u2014"
            }

            val totalCons = if (deviceConnected) {
                appliance.dataLatest
                    ?.withdrawals
                    ?.waterconsumption
                    ?.formatFluidVolume(persistence.measurementUnit)
                    .orFallback()
            } else {
                "\u2014"
            }

            // The daily total is converted to Float before it reaches the same volume formatter
            // that the withdrawal total uses.
            val totalDailyCons = if (deviceConnected) {
                appliance.dataLatest
                    ?.dailyConsumption
                    ?.toFloat()
                    ?.formatFluidVolume(persistence.measurementUnit)
                    .orFallback()
            } else {
                "\u2014"
            }

            val waterTemperature = if (deviceConnected) {
                appliance
                    .dataLatest?.measurement
                    ?.temperatureGuard?.formatTemperature(persistence.measurementUnit)
                    .orFallback()
            } else {
                "\u2014"
            }

            // This is null when config is missing. The == true checks below treat that null like
            // false, so both sprinkler times stay null unless sprinkler mode applies today.
            val isSpoklerOn = appliance.config?.checkIfSprinklerOnCurrentDay()

            val sprinklerModeStartTime = if (isSpoklerOn == true) {
                appliance.config?.sprinklerModeStartTime?.toLocalTime()
            } else null

            val sprinklerModeStopTime = if (isSpoklerOn == true) {
                appliance.config?.sprinklerModeStopTime?.toLocalTime()
            } else null

            val lastPressureMeasurement = appliance.lastPressureMeasurement

            // A pipe check counts as running only for status "START" or "REQUESTED". Any other
            // status, or no measurement at all, leaves start and end null, so pipeCheckEndMillis
            // returns 0.
            val pipeCheckStart = if (lastPressureMeasurement?.status == "START" || lastPressureMeasurement?.status == "REQUESTED") {
                lastPressureMeasurement?.startTime
            } else {
                null
            }

            val pipeCheckEnd = if (lastPressureMeasurement?.status == "START"
                || lastPressureMeasurement?.status == "REQUESTED") {
                lastPressureMeasurement?.estimatedTimeOfCompletion
            } else {
                null
            }

            // The snooze window is kept only in the SNOOZED state. Stale snoozedFrom and
            // snoozedUntil values in other states are dropped.
            val start = if (appliance.snoozeStatus == Appliance.SnoozeStatus.SNOOZED) {
                appliance.snoozedFrom
            } else {
                null
            }
            val end = if (appliance.snoozeStatus == Appliance.SnoozeStatus.SNOOZED) {
                appliance.snoozedUntil
            } else {
                null
            }


            // The raw list keeps read notifications as well, unlike the filtered list below that
            // feeds the color slots.
            val notifications = appliance.notifications ?: emptyList()


            // Notifications that toNotificationState cannot map are dropped first. Of the rest,
            // only those whose isRead is exactly false remain, so a null isRead is excluded too.
            val notificationStates = (appliance.notifications ?: emptyList())
                .mapNotNull { apiNotification ->
                    apiNotification.toNotificationState(context.resources)
                }
                .filter { notificationState: NotificationState? ->
                    notificationState?.notification?.isRead == false
                }

            // Each slot is matched by a color taken from resources. A slot stays null when no
            // unread notification carries that color.
            val blueNotification = notificationStates.getFirstOfType(color = Color(context.resources.getColor(R.color.suruBlueLight)))
            val yellowNotification = notificationStates.getFirstOfType(color = Color(context.resources.getColor(R.color.orange)))
            val redNotification = notificationStates.getFirstOfType(color = Color(context.resources.getColor(R.color.red)))

            // A missing command counts as a closed valve.
            val isValveOpened = appliance.command?.valveOpen == true

            val timestamp = appliance.dataLatest?.measurement?.timestamp
            logcat { ">>> timestamp : $timestamp" }

            // Missing room and location ids become -1. A missing or unknown appliance type falls
            // back to ApplianceType.Sense, because fromInt returning null is caught by the elvis
            // operator.
            return GuardCardState(
                name = appliance.name.orFallback(),
                roomName = room.name.orFallback(),
                measuredAt = timestamp?.let { fancyDateUtil.fancyFormatDateTime(it) }.orFallback(),
                locationName = location.name.orFallback(),
                pressure = lastPres,
                usageToday = totalDailyCons,
                lastConsumption = totalCons,
                waterTemperature = waterTemperature,
                online = deviceConnected,
                updateAvailable = updateAvailable,
                roomId = room.id ?: -1L,
                applianceId = appliance.applianceId ?: "",
                locationId = location.id ?: -1L,
                type = ApplianceType.fromInt(appliance.type ?: 101) ?: ApplianceType.Sense,
                snoozeStart = start,
                snoozeEnd = end,
                pipeCheckStart = pipeCheckStart,
                pipeCheckEnd = pipeCheckEnd,
                sprinklerModeStart = sprinklerModeStartTime,
                sprinklerModeStop = sprinklerModeStopTime,
                notifications = notifications,
                blueNotification = blueNotification,
                yellowNotification = yellowNotification,
                redNotification = redNotification,
                valveOpened = isValveOpened
            )
        }
    }
}
