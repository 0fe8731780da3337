/*
 * Callback with no arguments and an empty body, so calling it has no effect.
 */
package com.syrivan.smarthome.compose

internal object ComposableSingletonsGuardCollapsingToolbarKt5_1_3: Function0<Unit> {
    override fun invoke() {
    }
}
