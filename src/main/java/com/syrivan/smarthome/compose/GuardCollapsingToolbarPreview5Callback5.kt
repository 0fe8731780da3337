/*
 * Do-nothing action passed to the preview toolbar as onActiveChartClick.
 */
package com.syrivan.smarthome.compose

internal object GuardCollapsingToolbarPreview5Callback5 : () -> Unit {
    override fun invoke() = Unit
}
