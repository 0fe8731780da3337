/*
 * Lists the settings kinds, each pairing a title string, a description string and a raw Lottie
 * animation for the toolbar.
 */
package com.syrivan.smarthome.ui.overview

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.syrivan.smarthome.R

/**
 * As an enum, each value is Serializable, which lets it be passed as a navigation argument.
 */
enum class SettingsType(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @RawRes val toolbarLottie: Int
) {
    TEMPERATURE(
        R.string.temperature_thresholds,
        R.string.sense_settings_temperature_description,
        R.raw.lottie_settings_temperature
    ),
    HUMIDITY(
        R.string.humidity_thresholds,
        R.string.sense_settings_humidity_description,
        R.raw.lottie_settings_humidity
    ),
    FLOODING(
        R.string.flooding,
        R.string.sense_settings_flooding_description,
        R.raw.lottie_settings_flooding
    )
}
