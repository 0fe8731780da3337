/*
 * Emits no UI and likewise needs a ColumnScope receiver to be called.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.AlertDialogEmptyContentTwo() {

}
