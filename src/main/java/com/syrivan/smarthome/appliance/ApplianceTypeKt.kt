/*
 * Resolves a state's numeric type to ApplianceType; a missing value becomes 0, which matches
 * nothing, giving null.
 */
@file:JvmName("ApplianceTypeKt")

package com.syrivan.smarthome.appliance

import com.syrivan.smarthome.appliance.models.ApplianceState

internal val ApplianceState.type: ApplianceType?
    get() = ApplianceType.fromInt(applianceType ?: 0)
