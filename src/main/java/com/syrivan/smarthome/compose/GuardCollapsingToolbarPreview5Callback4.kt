/*
 * Do-nothing action passed to the preview toolbar as onRenameClick.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview5Callback4 : () -> Unit {
    override fun invoke() = Unit
}
