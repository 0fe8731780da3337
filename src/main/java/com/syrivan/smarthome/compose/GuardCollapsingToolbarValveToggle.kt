/*
 * Each call sends the valve callback the opposite of state.valveOpen as read at that moment.
 */
package com.syrivan.smarthome.compose

internal class GuardCollapsingToolbarValveToggle(
    private val valveClick: (Boolean) -> Unit,
    private val state: GuardToolbarState,
) : Function0<Unit> {
    override fun invoke() {
        valveClick.invoke(!state.valveOpen)
    }
}
