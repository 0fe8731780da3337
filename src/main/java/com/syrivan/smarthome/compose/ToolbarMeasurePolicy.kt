package com.syrivan.smarthome.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Layout measure block for the collapsing header of GuardCollapsingToolbar.
 *
 * Shrinks the reported height by the current scroll offset, shifts the content
 * up accordingly and stores the visible fraction in [progress].
 */
internal class ToolbarMeasurePolicy(
    private val state: GuardToolbarState,
    private val progress: MutableFloatState
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {

        val placeable = measurable.measure(constraints)

        val full = placeable.height
        val offset = state.scrollOffset
        // A negative scrollOffset collapses the header. For example, full 300 and offset -100 give
        // current 200.
        val current = (full + offset).coerceAtLeast(0f)

        // With those numbers the visible fraction is 200 / 300, about 0.67.
        progress.floatValue = (current / full).coerceIn(0f, 1f)

        return scope.layout(placeable.width, current.toInt()) {
            // Moves the content up by the hidden 100 px so its lower part stays visible.
            placeable.placeRelative(0, -((full - current) / 1).toInt())
        }
    }
}
