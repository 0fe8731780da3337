/*
 * Converts the per-day sprinkler flags of a cloud appliance config into the picker's week state.
 */
@file:JvmName("WeekPickerStateKt")

package com.syrivan.smarthome.state

import com.syrivan.smarthome.cloud.models.ApplianceConfig

/**
 * A day whose flag is null counts as unselected, so a config with no day flags maps to a state
 * equal to WeekPickerState.allUnselected.
 */
fun ApplianceConfig.toWeekPickerState(): WeekPickerState =
    WeekPickerState(
        mondaySelected = this.sprinklerModeActiveMonday ?: false,
        tuesdaySelected = this.sprinklerModeActiveTuesday ?: false,
        wednesdaySelected = this.sprinklerModeActiveWednesday ?: false,
        thursdaySelected = this.sprinklerModeActiveThursday ?: false,
        fridaySelected = this.sprinklerModeActiveFriday ?: false,
        saturdaySelected = this.sprinklerModeActiveSaturday ?: false,
        sundaySelected = this.sprinklerModeActiveSunday ?: false,
    )
