/*
 * Supplies a vertical-only offset read from state at call time; the Density argument is not used.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class StickyOffsetLambda(
    private val stickyOffset: State<Int>
) : (Density) -> IntOffset {
    override fun invoke(offset: Density): IntOffset = IntOffset(0, stickyOffset.value)
}
