/*
 * Parameterless action whose invoke returns Unit and has no effect.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview6Callback5 : () -> Unit {
    override fun invoke() = Unit
}
