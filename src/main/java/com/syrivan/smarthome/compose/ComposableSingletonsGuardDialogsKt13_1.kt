/*
 * No-op handler that takes a DayOfWeek and discards it.
 */
package com.syrivan.smarthome.compose

import java.time.DayOfWeek

internal object ComposableSingletonsGuardDialogsKt13_1 : Function1<DayOfWeek, Unit> {
    override operator fun invoke(it: DayOfWeek) {
    }
}
