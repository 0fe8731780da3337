/*
 * Shows the rooms of one location in a paged list and lets the user open a room's devices, add a
 * room, edit it or delete it. The adapter is fed from the view model's rooms flow, and
 * pull-to-refresh asks the view model to reload. Tapping a row navigates with the location and
 * room id. The edit action opens a bottom-sheet menu that either navigates to the add screen in
 * EDIT mode or asks for confirmation before deleting, then reports the outcome.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.R
import com.syrivan.smarthome.adapter.RoomAdapter
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.databinding.FragSettingsRoomsBinding
import com.syrivan.smarthome.dialogPositiveRed
import com.syrivan.smarthome.ui.bottomsheets.BsMenu
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.EmptyConfig
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.setupPagingAdapterWithRetryRefresh
import com.syrivan.smarthome.viewmodel.RoomViewModel
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.architecture.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSettingsRooms : Hilt_FragSettingsRooms<FragSettingsRoomsBinding>(FragSettingsRoomsBinding::inflate) {

    private val viewModel: RoomViewModel by viewModels()
    /**
     * Every navigation here reads locationId from these arguments and uses
     * FragHomeDetailsDirections actions.
     */
    private val args: FragHomeDetailsArgs by navArgs()

    override fun FragSettingsRoomsBinding.setupGUI() {
        btnAdd.setOnClickListener {
            // -1 as room id: a new room is created
            navigateSafe(
                FragHomeDetailsDirections.actionFragHomeDetailsToFragAddRoom(
                    args.locationId,
                    -1L,
                    null,
                    13,
                    EditRoomType.ADD
                )
            )
        }

        // A row tap goes to roomClick and the edit action goes to editRoomClick.
        val adapter = RoomAdapter(::roomClick, ::editRoomClick)

        // Connects the adapter to the refresh layout and shows the no-rooms message when the list
        // is empty.
        recycler.setupPagingAdapterWithRetryRefresh(
            viewLifecycleOwner,
            adapter,
            refresh,
            EmptyConfig(R.string.error_no_room_entries)
        )

        // Collection is tied to the view lifecycle, and each new PagingData replaces the adapter's
        // contents.
        launchAndCollectWithViewLifecycleState(viewModel.roomsFlow) {
            adapter.submitData(it)
        }
        // Refreshing goes through the view model's updateRooms rather than straight to the
        // adapter.
        refresh.setOnRefreshListener { viewModel.updateRooms() }
    }

    private fun roomClick(room: Room) {
        val locationId = args.locationId
        // A room with a null id is ignored, so tapping it navigates nowhere.
        room.id?.let { roomId ->
            navigateSafe(
                FragHomeDetailsDirections.actionFragHomeDetailsToFragDevices(
                    locationId,
                    roomId
                )
            )
        }
    }

    private fun editRoomClick(room: Room) {
        with(BsMenu) {
            showBottomSheetMenu(
                R.menu.bottomsheet_room,
                room.name.orFallback()
            ) {
                // Any other menu item id does nothing.
                when (it.itemId) {
                    R.id.actionEdit -> {
                        // Prefills the edit screen with the room's values: a null id becomes -1
                        // and a null room type becomes 0.
                        navigateSafe(
                            FragHomeDetailsDirections.actionFragHomeDetailsToFragAddRoom(
                                args.locationId,
                                room.id ?: -1L,
                                room.name,
                                room.roomType ?: 0,
                                EditRoomType.EDIT
                            )
                        )
                    }

                    R.id.actionDelete -> {
                        val locationId = args.locationId
                        // A room with a null id is passed on as -1.
                        askDeleteRoom(
                            roomId = room.id ?: -1L,
                            locationId = locationId
                        )
                    }
                }
            }
        }
    }

    private fun askDeleteRoom(roomId: Long, locationId: Long) {
        showMaterialAlertDialog(dialogPositiveRed) {
            setTitle(R.string.room_delete_title)
            setMessage(getString(R.string.room_delete_description))
            // Deletion runs only after the user confirms. A Right result shows the success
            // snackbar, and a Left result goes to handleError.
            setPositiveButton(R.string.delete) { _, _ ->
                prepareLaunchWithProcess { viewModel.deleteRoom(locationId, roomId) }
                    .startAndThen {
                        it.onRight { snackBar(R.string.delete_room_succeed) }
                        it.onLeft { handleError(it) }
                    }
            }
            // Cancel has no listener, so it only closes the dialog.
            setNegativeButton(R.string.cancel, null)
        }
    }
}
