/*
 * Renders the room tab bar as a lazy list item: a full-width box holds a ButtonBar with one all
 * tab plus one tab per room. RoomTabLabel and RoomTabSelect both apply the same shift of one
 * between tab index and room position, so labels and clicks stay aligned. The bar is moved down by
 * stickyOffset, read through StickyOffsetLambda, and its shadow depth follows stickyOffsetPercent.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.compose.composables.ButtonBar
import com.syrivan.smarthome.compose.spaceL
import com.syrivan.smarthome.compose.spaceM
import com.syrivan.smarthome.viewmodel.OverviewViewModel

internal class StickyRoomHeader(
    private val rooms: List<Room>,
    private val stickyOffset: State<Int>,
    private val stickyOffsetPercent: Float,
    private val selectedRoom: State<Room?>,
    private val viewModel: OverviewViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            Modifier
                .background(colorResource(R.color.suruBlueExtraDark))
                .fillMaxWidth()
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            ButtonBar(
                itemCount = rooms.size + 1,
                selectedItemIndex = rooms.indexOfFirst { it.id == selectedRoom.value?.id } + 1,
                itemText = { index -> RoomTabLabel(rooms)(index) },
                itemClick = RoomTabSelect(viewModel, rooms),
                modifier = Modifier
                    .offset(remember(stickyOffset) { StickyOffsetLambda(stickyOffset) })
                    .shadow(stickyOffsetPercent.dp)
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(spaceL, spaceM)
            )
        }
    }
}
