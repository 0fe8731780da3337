/*
 * Emits no UI, and can only be called where a ColumnScope receiver exists.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.AlertDialogEmptyContentOne() {

}
