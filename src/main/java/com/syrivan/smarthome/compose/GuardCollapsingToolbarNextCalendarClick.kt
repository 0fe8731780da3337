/*
 * Wraps the next-calendar callback as a no-argument function that forwards each call.
 */
package com.syrivan.smarthome.compose

internal class GuardCollapsingToolbarNextCalendarClick(
    private val nextCalendarClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        nextCalendarClick.invoke()
    }
}
