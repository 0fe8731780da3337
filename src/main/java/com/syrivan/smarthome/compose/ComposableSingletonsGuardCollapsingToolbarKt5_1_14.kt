/*
 * Callback that receives a DateSelectorMode and discards it, so any selection has no effect.
 */
package com.syrivan.smarthome.compose

import com.syrivan.smarthome.model.DateSelectorMode

internal object ComposableSingletonsGuardCollapsingToolbarKt5_1_14:
        Function1<DateSelectorMode,
        Unit> {
    override fun invoke(it: DateSelectorMode) {
    }
}
