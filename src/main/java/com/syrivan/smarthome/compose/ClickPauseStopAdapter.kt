/*
 * Wraps a no-argument lambda in a class whose invoke forwards each call to it.
 */
package com.syrivan.smarthome.compose

private class ClickPauseStopAdapter(
    private val clickPauseStop: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        clickPauseStop()
    }
}
