/*
 * Passes each invocation straight through to the sprinkler click callback.
 */
package com.syrivan.smarthome.compose

internal class GuardCollapsingToolbarSprinklerClick(
    private val clickSprinkler: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        clickSprinkler.invoke()
    }
}
