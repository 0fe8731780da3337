/*
 * Empty column-scoped composable content that emits nothing when invoked.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsGuardDialogsKt1: @Composable ColumnScope.() -> Unit = {
}
