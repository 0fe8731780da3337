/*
 * Turns a callback expecting a guard card state into a parameterless action that always passes the
 * state given at construction.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.state.GuardCardState

class GuardCardItemClickHandler (private val cardClick: (guardState: GuardCardState) -> Unit,
                                 private val guardState: GuardCardState) : () -> Unit {

    override fun invoke()
    {
        cardClick(guardState)
    }
}
