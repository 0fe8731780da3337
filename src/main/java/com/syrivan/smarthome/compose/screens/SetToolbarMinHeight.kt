/*
 * Produces a (Float) -> Unit callback that writes each reported value into the given float state
 * as the toolbar's minimum height.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableFloatState

private class SetToolbarMinHeight(
    private val toolbarMinHeight: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        toolbarMinHeight.value = it
    }
}

internal fun toolbarMinHeightChanged(toolbarMinHeight: MutableFloatState): (Float) -> Unit = SetToolbarMinHeight(toolbarMinHeight)
