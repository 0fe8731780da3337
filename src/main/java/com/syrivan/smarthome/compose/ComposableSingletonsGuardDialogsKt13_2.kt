/*
 * No-op handler that takes a Boolean and ignores it.
 */
package com.syrivan.smarthome.compose

internal object ComposableSingletonsGuardDialogsKt13_2 : Function1<Boolean, Unit> {
    override operator fun invoke(it: Boolean) {
    }
}
