/*
 * No-op zero-argument callback whose invoke returns immediately.
 */
package com.syrivan.smarthome.compose

internal object ComposableSingletonsGuardDialogsKt13_3 : Function0<Unit> {
    override operator fun invoke() {
    }
}
