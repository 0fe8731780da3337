/*
 * Passes each reported height, converted to a float, to the callback and keeps no state.
 */
package com.syrivan.smarthome.compose

import androidx.compose.ui.unit.IntSize

private class MinHeightTracker(
    private val onMinHeightChanged: (Float) -> Unit
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        onMinHeightChanged(size.height.toFloat())
    }
}
