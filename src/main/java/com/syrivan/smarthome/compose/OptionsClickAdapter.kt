/*
 * Holds a no-argument lambda, and each invoke is forwarded to it.
 */
package com.syrivan.smarthome.compose

private class OptionsClickAdapter(
    private val optionsClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = optionsClick()
}
