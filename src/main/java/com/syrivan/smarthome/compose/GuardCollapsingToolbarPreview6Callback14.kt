/*
 * Accepts a DateSelectorMode, ignores it and returns Unit, so nothing changes.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview6Callback14 : (com.syrivan.smarthome.model.DateSelectorMode) -> Unit {
    override fun invoke(it: com.syrivan.smarthome.model.DateSelectorMode) = Unit
}
