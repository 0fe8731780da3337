/*
 * Lets the user add a new room to a location or edit an existing one, depending on the
 * editRoomType navigation argument. Setup wires the back button, error clearing, the Save button
 * and the type picker, and in EDIT mode it first fills the fields from the arguments. The chosen
 * type is held in viewModel.roomType, set either by the picker dialog or by preselectData, and
 * both save paths send its ordinal. Each save path checks that both fields are non-blank and then
 * calls the view model. On success it refreshes rooms and dashboard before leaving the screen, and
 * on failure it passes the error to handleError.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragAddRoomBinding
import com.syrivan.smarthome.ui.dialogs.DlgSelectRoomType
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.RoomType
import com.syrivan.smarthome.utils.getRoomName
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.viewmodel.AddRoomViewModel
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.string
import com.alretia.kaiteki.validate
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragAddRoom : Hilt_FragAddRoom<FragAddRoomBinding>(FragAddRoomBinding::inflate) {

    private val viewModel: AddRoomViewModel by viewModels()
    val args by navArgs<FragAddRoomArgs>()

    override fun FragAddRoomBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }
        for (layout in listOf(tilName, tilType)) {
            layout.clearErrorOnInput()
        }

        // Only EDIT prefills the form; ADD and any other value leave it empty.
        when (args.editRoomType) {
            EditRoomType.EDIT -> preselectData(args.roomName, args.roomType)
            else -> {}
        }

        // The same button saves in both modes, the mode argument picks which view model call runs,
        // and any other mode does nothing.
        btnSave.onClick {
            when (args.editRoomType) {
                EditRoomType.ADD -> {
                    addNewRoom()
                }

                EditRoomType.EDIT -> {
                    updateRoom()
                }

                else -> {}
            }
        }

        tilType.setEndIconOnClickListener {
            // The picked type updates both the visible text and viewModel.roomType, and only the
            // latter is what the save paths send.
            DlgSelectRoomType.showSelectRoomTypeDialog(this@FragAddRoom) {
                edType.string = getString(it.getRoomName()).orFallback()
                viewModel.roomType = it
            }
        }
    }

    private fun FragAddRoomBinding.addNewRoom() {
        val name = edName.string
        val type = edType.string
        validate {
            verify(tilName, R.string.error_field_empty) { name.isNotBlank() }
            verify(tilType, R.string.error_field_empty) { type.isNotBlank() }
        }.onFailure {
            return@addNewRoom
        }

        // The ordinal is read at click time, before the coroutine starts, so a RoomType entry at
        // index 2 sends 2.
        val roomTypenr = viewModel.roomType?.ordinal
        launchWithProcess {
            val locationId = args.locationId
            val roomName = name
            // Without a selected room type nothing is saved
            when (val roomResult = viewModel.saveRoom(locationId, roomName, roomTypenr ?: return@launchWithProcess)) {
                is Either.Right -> {
                    val newRoom = roomResult.value
                    viewModel.refreshRoomsAndDashboard()
                    popBackStack()
                }

                is Either.Left -> {
                    handleError(roomResult.value)
                }
            }
        }
    }

    private fun FragAddRoomBinding.updateRoom() {
        val name = edName.string
        val type = edType.string
        validate {
            verify(tilName, R.string.error_field_empty) { name.isNotBlank() }
            verify(tilType, R.string.error_field_empty) { type.isNotBlank() }
        }.onFailure {
            return@updateRoom
        }
        logcat { ">>> trying to update room with : ${name} ${viewModel.roomType} and ${viewModel.roomType?.ordinal}" }
        // Validation checks only the text, so if no type object is held the method returns without
        // saving or showing an error.
        val roomType = viewModel.roomType?.ordinal ?: return
        prepareLaunchWithProcess {
            viewModel.updateRoom(args.locationId, args.roomId, name, roomType)
        }.startAndThen {
            when (val roomResult = it) {
                is Either.Right -> {
                    val newRoom = roomResult.value
                    viewModel.refreshRoomsAndDashboard()
                    popBackStack()
                }

                is Either.Left -> {
                    handleError(roomResult.value)
                }
            }
        }
    }

    private fun FragAddRoomBinding.preselectData(roomName: String?, roomType: Int?) {
        // Without a name nothing is prefilled, not even a known type.
        if (roomName == null) return
        edName.string = roomName
        if (roomType != null) {
            // The stored integer is an index into RoomType.entries, so 0 maps to the first entry
            // and a value outside the range throws.
            viewModel.roomType = RoomType.entries[roomType]
            edType.string =
                getString(RoomType.entries[roomType].getRoomName()).orFallback()
        }

    }
}
