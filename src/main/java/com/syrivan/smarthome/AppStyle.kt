/*
 * Style resource ids for themed alert dialogs, annotated so lint checks that they are used as
 * styles.
 */
package com.syrivan.smarthome

import androidx.annotation.StyleRes

@get:StyleRes
val dialogPositiveRed = R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed

@get:StyleRes
val dialogPositiveBlueNegativeRed = R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveBlueNegativeRed
