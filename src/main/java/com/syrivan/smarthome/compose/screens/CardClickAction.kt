/*
 * Adapts a card click callback into a no-argument function by binding it to one guard card state.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.state.GuardCardState

class CardClickAction(
    private val cardClick: (GuardCardState) -> Unit,
    private val guardState: GuardCardState,
) : () -> Unit {
    override fun invoke() {
        cardClick(guardState)
    }
}
