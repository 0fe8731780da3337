package com.syrivan.smarthome.model

import com.syrivan.smarthome.R

enum class ApplianceWifiInfo {
    GOOD,
    OK,
    BAD,
    NO_CONNECTION;

    val stringRes get() = when(this) {
        GOOD -> R.string.good
        OK -> R.string.ok
        BAD -> R.string.bad
        NO_CONNECTION -> R.string.wifi_no_connection // TODO figure out name for this state
    }

    val drawableRes get() = when(this) {
        GOOD -> R.drawable.ic_wifi_excellent
        OK -> R.drawable.ic_wifi_fair
        BAD -> R.drawable.ic_wifi_weak
        NO_CONNECTION -> R.drawable.ic_wifi_no_connection
    }

    companion object {
        /**
         * 3 and above map to GOOD, 2 to OK, and 1 or below (including 0 and negatives) to BAD.
         */
        fun toApplianceWifiInfo(value: Int) = when (value) {
            in 3..Int.MAX_VALUE -> GOOD
            2 -> OK
            in Int.MIN_VALUE..1 -> BAD
            else -> NO_CONNECTION // TODO figure out what other status there could be
        }
    }
}
