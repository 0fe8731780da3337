/*
 * Wraps a callback that takes a guard card state into a no-argument action tied to one fixed card.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.state.GuardCardState

private class GuardCardClickHandler(private val cardClick: (appliance: GuardCardState) -> Unit,
                    private val guardState: GuardCardState) : () -> Unit {

        override fun invoke()
        {
            cardClick(guardState)
        }
    }
