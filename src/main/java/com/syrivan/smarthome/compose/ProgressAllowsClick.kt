/*
 * Returns true only while the shared progress exceeds 0.8; exactly 0.8 returns false.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.MutableFloatState

internal class ProgressAllowsClick(
    private val progressDelegate: MutableFloatState,
) : () -> Boolean {
    override fun invoke() = progressDelegate.floatValue > 0.8f
}
