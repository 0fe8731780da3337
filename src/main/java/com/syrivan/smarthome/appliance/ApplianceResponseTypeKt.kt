/*
 * Maps an appliance state's numeric setup step to an ApplianceResponseType by enum position.
 */
@file:JvmName("ApplianceResponseTypeKt")

package com.syrivan.smarthome.appliance

import com.syrivan.smarthome.appliance.models.ApplianceState

internal val ApplianceState.responseType: ApplianceResponseType
    get() {
        val index = applianceInitStepResponseType ?: 0
        // A missing step reads as 0, and any index outside 0..3, such as 7 or -1, gives
        // NotReadyForSetup.
        return ApplianceResponseType.entries.getOrElse(index) { ApplianceResponseType.NotReadyForSetup }
    }
