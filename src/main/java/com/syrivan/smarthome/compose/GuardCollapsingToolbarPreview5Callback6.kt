/*
 * Do-nothing action passed to the preview toolbar as onAlarmClick.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview5Callback6 : () -> Unit {
    override fun invoke() = Unit
}
