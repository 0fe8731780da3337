/*
 * Callback that takes a Float and ignores it, so calling it changes nothing.
 */
package com.syrivan.smarthome.compose

internal object ComposableSingletonsGuardCollapsingToolbarKt5_1_1 : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
