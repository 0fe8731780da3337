/*
 * Wraps a MutableFloatState as a one-argument function that stores each received Float as the
 * toolbar's minimum height.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ToolbarMinHeightSetter(private val toolbarMinHeight: MutableFloatState) : Lambda<Unit>(1),
    Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        toolbarMinHeight.floatValue = p1
    }
}
