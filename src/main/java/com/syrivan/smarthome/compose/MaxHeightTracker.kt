/*
 * Keeps the largest height reported so far in a shared float state and hands that running maximum
 * to the callback on every report.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

private class MaxHeightTracker(
    private val onMaxHeightChanged: (Float) -> Unit,
    private val maxHeight: MutableFloatState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Heights 200 then 120 leave the value at 200.
        maxHeight.floatValue = maxOf(maxHeight.floatValue, size.height.toFloat())
        onMaxHeightChanged(maxHeight.floatValue)
    }
}
