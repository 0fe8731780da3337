/*
 * Forwards each checked value unchanged to the valve click callback.
 */
package com.syrivan.smarthome.compose

internal class GuardCollapsingToolbarValveChange(
    private val valveClick: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        valveClick.invoke(checked)
    }
}
