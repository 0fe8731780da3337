/*
 * Converts appliances into request payloads and commands, edits sprinkler schedules in configs,
 * and maps appliance types and Wi-Fi strengths to drawables. Every conversion copies rather than
 * mutates, and the nullable variants return null as soon as a required field is missing.
 */
package com.syrivan.smarthome.utils

import androidx.annotation.DrawableRes
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Command
import com.syrivan.smarthome.model.WifiInfo
import com.syrivan.smarthome.model.WifiInfo.WifiStrength
import com.syrivan.smarthome.state.WeekPickerState

/**
 * Returns null if the name, type or config is null; the user id becomes the payload's target.
 */
fun Appliance.toPayload(userId: String): AppliancePayload? {
    val localName = name ?: return null
    val localType = type ?: return null
    val localConfig = config ?: return null
    return AppliancePayload(
        name = localName,
        type = localType,
        targetUserId = userId,
        config = localConfig
    )
}

/**
 * Null when the appliance has no command; otherwise only valveOpen changes.
 */
fun Appliance.toCommandWithNewValveState(valveState: Boolean): Command? = command?.copy(valveOpen = valveState)

/**
 * Needs the name and type but takes the config from the caller, so a missing config does not
 * matter here.
 */
fun Appliance.toPayloadWithConfig(targetUserId: String, newConfig: ApplianceConfig): AppliancePayload? {
    val localName = name ?: return null
    val localType = type ?: return null
    return AppliancePayload(
        name = localName,
        type = localType,
        targetUserId = targetUserId,
        config = newConfig
    )
}

/**
 * Never returns null: the type comes from the caller and a missing name becomes an empty string.
 */
fun Appliance.toPayloadWithConfig(targetUserId: String, type: Int, newConfig: ApplianceConfig): AppliancePayload {
    return AppliancePayload(
        name = name ?: "",
        type = type,
        targetUserId = targetUserId,
        config = newConfig
    )
}

/**
 * Copies the start and stop times and all seven day flags from the picker state; other fields keep
 * their values.
 */
fun ApplianceConfig.withNewSprinklerSettings(
    state: WeekPickerState,
    startTime: Int,
    stopTime: Int
) = copy(
    sprinklerModeStartTime = startTime,
    sprinklerModeStopTime = stopTime,
    sprinklerModeActiveMonday = state.mondaySelected,
    sprinklerModeActiveTuesday = state.tuesdaySelected,
    sprinklerModeActiveThursday = state.thursdaySelected,
    sprinklerModeActiveWednesday = state.wednesdaySelected,
    sprinklerModeActiveFriday = state.fridaySelected,
    sprinklerModeActiveSaturday = state.saturdaySelected,
    sprinklerModeActiveSunday = state.sundaySelected
)

/**
 * Clears all seven day flags but leaves the start and stop times untouched.
 */
fun ApplianceConfig.withResettedSprinklerSettings() = copy(
    sprinklerModeActiveMonday = false,
    sprinklerModeActiveTuesday = false,
    sprinklerModeActiveThursday = false,
    sprinklerModeActiveWednesday = false,
    sprinklerModeActiveFriday = false,
    sprinklerModeActiveSaturday = false,
    sprinklerModeActiveSunday = false
)

@get:DrawableRes
val ApplianceType.drawable
    get() = when (this) {
        ApplianceType.Sense -> R.drawable.ic_sense
        ApplianceType.Guard -> R.drawable.ic_guard
    }

@get:DrawableRes
val WifiInfo.strengthResource: Int
    get() = when (this.strength) {
        WifiStrength.Excellent -> R.drawable.ic_wifi_excellent
        WifiStrength.Good -> R.drawable.ic_wifi_good
        WifiStrength.Fair -> R.drawable.ic_wifi_fair
        WifiStrength.Weak -> R.drawable.ic_wifi_weak
    }

/**
 * The JvmName is required because the drawable property's getter already compiles to getDrawable,
 * so this function would clash with it on the JVM; the same holds for strengthResource below.
 */
@JvmName("drawableOf")
@DrawableRes
fun ApplianceType.getDrawable() = drawable

@JvmName("strengthResourceOf")
@DrawableRes
fun WifiInfo.getStrengthResource() = strengthResource
