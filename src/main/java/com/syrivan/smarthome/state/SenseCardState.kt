/*
 * Builds the display state for one sensor card from cloud models for an appliance, its room and
 * its location. The companion invoke derives an online flag first, and every later value depends
 * on it. It then formats the latest temperature and humidity using the unit setting from
 * persistence, checks them against configured thresholds, reads battery and Wi-Fi status entries,
 * and picks one unread notification per color. Nothing is stored or shared between calls; each
 * call reads only its arguments.
 */
package com.syrivan.smarthome.state

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceNotification
import com.syrivan.smarthome.cloud.models.ApplianceStatus
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.ApplianceWifiInfo
import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.model.getFirstOfType
import com.syrivan.smarthome.model.toNotificationState
import com.syrivan.smarthome.utils.FancyDateUtil
import com.syrivan.smarthome.utils.formatHumidity
import com.syrivan.smarthome.utils.formatTemperature
import com.syrivan.smarthome.utils.orFallback
import logcat.LogPriority
import logcat.logcat

/**
 * Temperature, humidity and measuredAt arrive as ready-made display strings, so the UI does no
 * formatting.
 */
data class SenseCardState(
    val id: String,
    val name: String,
    val locationId: Long,
    val locationName: String,
    val roomName: String,
    val roomId: Long,
    val online: Boolean,
    val measuredAt: String,
    val temperature: String,
    val temperatureWarning: Boolean,
    val humidity: String,
    val humidityWarning: Boolean,
    val battery: Int,
    val wifiInfo: ApplianceWifiInfo,
    val notifications: List<ApplianceNotification>,
    val blueNotification: NotificationState?,
    val yellowNotification: NotificationState?,
    val redNotification: NotificationState?,
) {

    companion object {
        /**
         * Declared as an operator so callers can build the state with constructor-style syntax
         * from the raw models.
         */
        operator fun invoke(
            context: Context,
            persistence: Persistence,
            location: Location,
            room: Room,
            appliance: Appliance,
            fancyDateUtil: FancyDateUtil,
        ): SenseCardState {
            // Online only with an active connection status and a measurement timestamp
            val isOnline = appliance.status?.find { it.type == ApplianceStatus.Type.CONNECTION }?.value
                ?.let { it != 0 }
                ?: false && appliance.dataLatest?.measurement?.timestamp != null

            val temp = appliance.dataLatest?.measurement?.temperature
            val humidity = appliance.dataLatest?.measurement?.humidity
            // The first threshold with a matching type and quantity wins; a missing bound is
            // simply not checked.
            val tempMin = appliance.config?.thresholds?.find { it.type == "min" && it.quantity == "temperature" }?.value
            val tempMax = appliance.config?.thresholds?.find { it.type == "max" && it.quantity == "temperature" }?.value
            val humidityMin = appliance.config?.thresholds?.find { it.type == "min" && it.quantity == "humidity" }?.value
            val humidityMax = appliance.config?.thresholds?.find { it.type == "max" && it.quantity == "humidity" }?.value

            // When offline, a dash is shown even if a last reading exists.
            val temperature = if (!isOnline) "\u2014"
            else temp?.formatTemperature(persistence.measurementUnit).orFallback()
            // Example: temp 30 with max 28 gives true; temp 20 with min absent and max 28 gives
            // false. An offline card never warns.
            val temperatureWarning =
                isOnline && temp != null && (tempMin != null && temp < tempMin || tempMax != null && temp > tempMax)
            val humidityText = if (!isOnline) "\u2014" else humidity?.formatHumidity().orFallback()
            val humidityWarning =
                isOnline && humidity != null && (humidityMin != null && humidity < humidityMin || humidityMax != null && humidity > humidityMax)
            // A missing battery status reads as 0, the same as an empty battery.
            val batteryLevel = appliance.status?.find { it.type == ApplianceStatus.Type.BATTERY }?.value ?: 0

            // Notifications that toNotificationState cannot convert are dropped.
            val notificationsList = appliance.notifications?.mapNotNull { it.toNotificationState(context.resources) } ?: listOf()
            // Only notifications explicitly marked unread pass; a null isRead is excluded by the
            // comparison with false.
            val unreadNotifications = notificationsList.filter { it?.notification?.isRead == false }
            val wifiQualityValue = appliance.status?.find { it.type == ApplianceStatus.Type.WIFI_QUALITY }?.value
            // An online appliance without a Wi-Fi quality entry yields null here, which becomes
            // NO_CONNECTION at construction.
            val wifiState = if (isOnline) {
                wifiQualityValue?.let { ApplianceWifiInfo.toApplianceWifiInfo(it) }
            } else {
                ApplianceWifiInfo.NO_CONNECTION
            }
            val allUnreadNotifications = unreadNotifications
            // Each color slot holds the first unread notification whose color matches the resource
            // color, or null when none matches.
            val blueNotification = allUnreadNotifications.getFirstOfType(Color(context.resources.getColor(R.color.suruBlueLight)))
            val yellowNotification = allUnreadNotifications.getFirstOfType(Color(context.resources.getColor(R.color.orange)))
            val redNotification = allUnreadNotifications.getFirstOfType(Color(context.resources.getColor(R.color.red)))

            val timestamp = appliance.dataLatest?.measurement?.timestamp
            logcat(LogPriority.DEBUG) { ">>> timestamp : $timestamp" }

            // A missing appliance id becomes an empty string, and missing room or location ids
            // become -1. The notifications field takes the raw list, read ones included, not the
            // filtered list.
            return SenseCardState(
                id = appliance.applianceId ?: "",
                name = appliance.name.orFallback(),
                roomId = room.id ?: -1,
                roomName = room.name.orFallback(),
                locationId = location.id ?: -1,
                locationName = location.name.orFallback(),
                online = isOnline,
                measuredAt = timestamp?.let { fancyDateUtil.fancyFormatDateTime(it) }.orFallback(),
                temperature = temperature,
                temperatureWarning = temperatureWarning,
                humidity = humidityText,
                humidityWarning = humidityWarning,
                battery = batteryLevel,
                wifiInfo = wifiState ?: ApplianceWifiInfo.NO_CONNECTION,
                notifications = appliance.notifications ?: listOf(),
                blueNotification = blueNotification,
                yellowNotification = yellowNotification,
                redNotification = redNotification,
            )
        }
    }
}
