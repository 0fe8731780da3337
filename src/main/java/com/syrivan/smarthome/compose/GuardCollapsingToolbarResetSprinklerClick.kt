/*
 * Forwards each invocation unchanged to the sprinkler reset callback, adding no logic.
 */
package com.syrivan.smarthome.compose

internal class GuardCollapsingToolbarResetSprinklerClick(
    private val clickResetSprinkler: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        clickResetSprinkler.invoke()
    }
}
