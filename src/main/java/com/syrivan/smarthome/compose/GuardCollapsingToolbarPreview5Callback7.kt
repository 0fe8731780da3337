/*
 * Night-mode handler for the preview; ignores the Boolean and returns Unit.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview5Callback7 : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = Unit
}
