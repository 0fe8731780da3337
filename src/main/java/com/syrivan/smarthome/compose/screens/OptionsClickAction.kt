/*
 * Wraps a callback in a () -> Unit class; each invoke calls it once.
 */
package com.syrivan.smarthome.compose.screens

internal class OptionsClickAction(private val onOptionsClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onOptionsClick()
    }
}

internal fun optionsClick(onOptionsClick: () -> Unit) = OptionsClickAction(onOptionsClick)
