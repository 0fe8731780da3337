/*
 * Maps a tab index to its label, shifting by one past the all tab to reach the room list.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.utils.orFallback

internal class RoomTabLabel(
    private val rooms: List<Room>
) {
    // Index 0 is the "all" tab; room tabs follow it.
    @Composable
    operator fun invoke(it: Int): String =
        if (it == 0) stringResource(id = R.string.all) else rooms[it - 1].name.orFallback()
}
