/*
 * Turns a tab click into a room selection on the view model.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.viewmodel.OverviewViewModel

internal class RoomTabSelect(
    private val viewModel: OverviewViewModel,
    private val rooms: List<Room>
) : (Int) -> Unit {
    override fun invoke(indexSelected: Int) {
        // Index 0 gives getOrNull(-1), which is null and selects no room; index 2 selects
        // rooms[1].
        viewModel.selectRoom(rooms.getOrNull(indexSelected - 1))
    }
}
