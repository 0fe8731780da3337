/*
 * Pairs each notification status with a drawable and a color resource; Alert and Warning both use
 * red.
 */
package com.syrivan.smarthome.extensions

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.syrivan.smarthome.R

enum class NotificationStatus(@DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
    Alert(R.drawable.ic_alert, R.color.red),
    Warning(R.drawable.ic_warning, R.color.red),
    Info(R.drawable.ic_info, R.color.suruBlueLight)
}
