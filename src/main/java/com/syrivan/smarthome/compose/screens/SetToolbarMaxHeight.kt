/*
 * Produces a (Float) -> Unit callback that writes each reported value into the given float state
 * as the toolbar's maximum height.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableFloatState

private class SetToolbarMaxHeight(
    private val toolbarMaxHeight: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        toolbarMaxHeight.value = it
    }
}

internal fun toolbarMaxHeightChanged(toolbarMaxHeight: MutableFloatState): (Float) -> Unit = SetToolbarMaxHeight(toolbarMaxHeight)
