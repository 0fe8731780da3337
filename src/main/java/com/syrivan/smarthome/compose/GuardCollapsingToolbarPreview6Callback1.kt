/*
 * Accepts a Float, ignores it and returns Unit; calling it changes nothing.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview6Callback1 : (Float) -> Unit {
    override fun invoke(value: Float) = Unit
}
