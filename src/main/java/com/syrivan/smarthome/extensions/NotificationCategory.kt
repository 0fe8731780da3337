/*
 * Maps each notification category to the icon and color resource used to display it; Advertising,
 * Information and WebUrl share the info look.
 */
package com.syrivan.smarthome.extensions

import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.NotificationCategory

/**
 * There is no else branch, so adding a category fails to compile until it is given an icon here.
 */
fun NotificationCategory.getIconRes() = when (this) {
        NotificationCategory.Advertising -> R.drawable.ic_info
        NotificationCategory.Information -> R.drawable.ic_info
        NotificationCategory.WebUrl -> R.drawable.ic_info
        NotificationCategory.Warning -> R.drawable.ic_warning
        NotificationCategory.Alarm -> R.drawable.ic_alert
    }

/**
 * Warning is orange here, while NotificationStatus.Warning uses red.
 */
fun NotificationCategory.getColorRes() = when (this) {
        NotificationCategory.Advertising -> R.color.suruBlueLight
        NotificationCategory.Information -> R.color.suruBlueLight
        NotificationCategory.WebUrl -> R.color.suruBlueLight
        NotificationCategory.Warning -> R.color.orange
        NotificationCategory.Alarm -> R.color.red
    }
