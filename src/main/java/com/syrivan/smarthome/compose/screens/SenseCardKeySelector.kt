package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.state.SenseCardState

// Key of a sense card in the overview list.
internal class SenseCardKeySelector : (SenseCardState) -> Any {
    /**
     * The card id is the list key, so ids must be unique within the list.
     */
    override fun invoke(senseState: SenseCardState) = senseState.id
}
