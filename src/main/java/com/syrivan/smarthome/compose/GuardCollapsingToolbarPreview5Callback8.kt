/*
 * Do-nothing action passed to the preview toolbar for the plus button.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview5Callback8 : () -> Unit {
    override fun invoke() = Unit
}
