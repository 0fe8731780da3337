/*
 * Forwards each invocation straight to the pause/start click callback.
 */
package com.syrivan.smarthome.compose

internal class GuardCollapsingToolbarPauseStartClick(
    private val clickPauseStart: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        clickPauseStart.invoke()
    }
}
