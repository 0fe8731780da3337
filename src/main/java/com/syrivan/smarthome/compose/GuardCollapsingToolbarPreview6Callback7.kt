/*
 * Accepts a Boolean, ignores it and returns Unit; calling it changes nothing.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview6Callback7 : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = Unit
}
