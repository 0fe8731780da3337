/*
 * Keeps a ready-made composable that holds a selected index and passes it to ButtonBar, along with
 * 10 and a label function that turns each index into its decimal text.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.syrivan.smarthome.compose.spaceL
import com.syrivan.smarthome.compose.spaceM

internal object `ComposableSingletons$ButtonBarKt` {
    /**
     * The index starts at 0 and lives in remembered state, so it survives recomposition; the
     * callback writes the new index back, and ButtonBar then gets the updated value.
     */
    internal val lambda_1: @Composable () -> Unit = {
        var selectedItemIndex by remember { mutableIntStateOf(0) }
        ButtonBar(10, selectedItemIndex, { it.toString() }, { selectedItemIndex = it },
                contentPadding = PaddingValues(horizontal = spaceL, vertical = spaceM))
    }
}
