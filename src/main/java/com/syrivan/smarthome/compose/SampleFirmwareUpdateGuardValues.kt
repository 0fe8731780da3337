package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable

/** Preview of the firmware update values. */
internal object SampleFirmwareUpdateGuardValues {
    /**
     * Uses a named argument, so only onButtonClick is set and other parameters keep their defaults.
     */
    val content: @Composable () -> Unit = {
        FirmwareUpdateGuardValues(onButtonClick = SampleFirmwareUpdateGuardValuesClick)
    }
}
