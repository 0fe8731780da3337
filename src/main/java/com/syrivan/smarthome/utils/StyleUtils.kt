/*
 * Restyles a Snackbar as an error: theme red background, on-red text and a four-second duration.
 */
package com.syrivan.smarthome.utils

import com.google.android.material.snackbar.Snackbar
import com.syrivan.smarthome.R
import com.alretia.kaiteki.getThemeColor

fun Snackbar.errorStyle() {
    setBackgroundTint(
        context.getThemeColor(R.attr.colorRed)
    )
    setTextColor(
        context.getThemeColor(
            R.attr.colorOnRed
        )
    )
    duration = 4_000
}
