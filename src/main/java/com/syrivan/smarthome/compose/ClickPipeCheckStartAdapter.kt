/*
 * Wraps a no-argument lambda in a class whose invoke simply calls it.
 */
package com.syrivan.smarthome.compose

private class ClickPipeCheckStartAdapter(
    private val clickPipeCheckStart: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        clickPipeCheckStart()
    }
}
