/*
 * Maps each notification filter to its label string resource; the exhaustive when means a new
 * entry needs its own branch.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.R

enum class NotificationFilters {
    All, Alert, Warning, Info, New;

    val stringRes: Int
        get() {
            return when (this) {
                All -> R.string.all
                Alert -> R.string.alert
                Warning -> R.string.warning
                Info -> R.string.info
                New -> R.string.new_event
            }
        }
}
