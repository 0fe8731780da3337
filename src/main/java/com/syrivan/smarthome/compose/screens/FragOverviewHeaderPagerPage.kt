/*
 * Renders one pager page as a guard card for the card state at the given index, reading the shared
 * card list each time it is invoked.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.syrivan.smarthome.compose.GuardCard
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.ui.FragMain

internal class FragOverviewHeaderPagerPage(
    private val cardClick: (GuardCardState) -> Unit,
    private val items: State<List<GuardCardState>>,
    private val mainFragment: FragMain,
    private val notificationClick: (Long, Long, String, String, String) -> Unit,
    private val notificationReadClick: (String) -> Unit,
)
{
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The page must be below the list's current size; an out-of-range index throws instead of
        // rendering.
        val state = items.value[page]
        // Card clicks and the extra content both receive this page's state, so callbacks act on
        // the card shown.
        GuardCard(
            name = state.name,
            infoText = "${state.roomName} \u2022 ${state.measuredAt}",
            online = state.online,
            contentSlot = { guardCardHeader(state, mainFragment) },
            rootClick = { cardClick(state) },
            additionalContent = { FragOverviewGuardCardContent(state, cardClick, notificationClick, notificationReadClick)(this) },
        )
    }
}
