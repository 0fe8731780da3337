/*
 * Shows the sprinkler string in 22 sp text. Kotlin's uppercase() converts with invariant rules, so
 * the casing does not depend on the device locale.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.syrivan.smarthome.R

internal val ComposableSingletonsGuardDialogsKt12: @Composable () -> Unit = {
    val s = stringResource(R.string.sprinkler).uppercase()
    Text(s, fontSize = 22.sp)
}
