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

fun Appliance.toPayload(userId: String): AppliancePayload? {
    val localName = name ?: return null
    val localType = type ?: return null
    val localConfig = config ?: return null
    return AppliancePayload(
        appliance_name = localName,
        appliance_type = localType,
        user_id = userId,
        config = localConfig
    )
}

fun Appliance.toCommandWithNewValveState(valveState: Boolean): Command? = command?.copy(valveState = valveState)

fun Appliance.toPayloadWithConfig(targetUserId: String, newConfig: ApplianceConfig): AppliancePayload? {
    val localName = name ?: return null
    val localType = type ?: return null
    return AppliancePayload(
        appliance_name = localName,
        appliance_type = localType,
        user_id = targetUserId,
        config = newConfig
    )
}

fun Appliance.toPayloadWithConfig(targetUserId: String, type: Int, newConfig: ApplianceConfig): AppliancePayload {
    return AppliancePayload(
        appliance_name = name ?: "",
        appliance_type = type,
        user_id = targetUserId,
        config = newConfig
    )
}

fun ApplianceConfig.withNewSprinklerSettings(
    state: WeekPickerState,
    startTime: Int,
    stopTime: Int
) = copy(
    startTime = startTime,
    stopTime = stopTime,
    mondaySelected = state.mondaySelected,
    tuesdaySelected = state.tuesdaySelected,
    thursdaySelected = state.thursdaySelected,
    wednesdaySelected = state.wednesdaySelected,
    fridaySelected = state.fridaySelected,
    saturdaySelected = state.saturdaySelected,
    sundaySelected = state.sundaySelected
)

fun ApplianceConfig.withResettedSprinklerSettings() = copy(
    mondaySelected = false,
    tuesdaySelected = false,
    thursdaySelected = false,
    wednesdaySelected = false,
    fridaySelected = false,
    saturdaySelected = false,
    sundaySelected = false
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
