/*
 * Wraps a no-argument lambda so each invoke is passed straight through to it.
 */
package com.syrivan.smarthome.compose

private class ClickPipeCheckStopAdapter(
    private val clickPipeCheckStop: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        clickPipeCheckStop()
    }
}
