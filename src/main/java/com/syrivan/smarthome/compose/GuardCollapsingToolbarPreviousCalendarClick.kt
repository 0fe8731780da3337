/*
 * Wraps the previous-calendar callback so each invocation simply forwards to it.
 */
package com.syrivan.smarthome.compose

internal class GuardCollapsingToolbarPreviousCalendarClick(
    private val previousCalendarClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        previousCalendarClick.invoke()
    }
}
