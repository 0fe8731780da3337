/*
 * Do-nothing action passed to the preview toolbar for arrow clicks.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview5Callback9 : () -> Unit {
    override fun invoke() = Unit
}
