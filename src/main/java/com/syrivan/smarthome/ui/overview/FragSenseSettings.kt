/*
 * Shows the settings screen for one appliance, identified by the location, room and appliance IDs
 * passed as navigation arguments. On setup it loads the appliance's details, and only then wires
 * the rename, change-room, delete and change-Wi-Fi buttons to that data. Each action opens a
 * dialog and then runs its request through prepareLaunchWithProcess and startAndThen. Failures go
 * to handleError, and successes show a snackbar or navigate away. The temperature, humidity and
 * flooding buttons need no loaded data and go straight to a details screen keyed by SettingsType.
 */
package com.syrivan.smarthome.ui.overview

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.databinding.FragSenseSettingsBinding
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettingsDirections
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.setAutoComplete
import com.syrivan.smarthome.utils.setTextInput
import com.syrivan.smarthome.utils.toPayload
import com.syrivan.smarthome.viewmodel.SenseSettingsViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragSenseSettings : Hilt_FragSenseSettings<FragSenseSettingsBinding>(FragSenseSettingsBinding::inflate) {

    /**
     * Read from the fragment's arguments. locationId, roomId and applianceId feed every request
     * and navigation below, and applianceName is used only as the title.
     */
    private val args: FragSenseSettingsArgs by navArgs()
    private val viewModel: SenseSettingsViewModel by viewModels()

    /**
     * The title and the three sensor buttons work at once. The rename, room, delete and Wi-Fi
     * buttons get no listener here, so they do nothing until the details request succeeds.
     */
    override fun FragSenseSettingsBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }
        logcat { ">>> sense settings ${args.applianceName}" }
        val title = args.applianceName
        topSection.text = title

        btnTemperature.setOnClickListener { navigateWithType( SettingsType.TEMPERATURE) }
        btnHumidity.setOnClickListener { navigateWithType( SettingsType.HUMIDITY) }
        btnFlooding.setOnClickListener { navigateWithType( SettingsType.FLOODING) }

        prepareLaunchWithProcess {
            viewModel.getDetails(args.locationId, args.roomId, args.applianceId)
        }.startAndThen { res ->
            if (res is RetrofitResource.Success)
                onApplianceData(this@setupGUI, res.data)
            if (res is RetrofitResource.NoSuccess || res is RetrofitResource.Error)
                handleError(res)
        }
    }

    /**
     * Listeners are installed even for a null appliance, but each one checks for null and returns
     * early, so its click does nothing.
     */
    private fun onApplianceData(binding: FragSenseSettingsBinding, appliance: Appliance?) {
        binding.btnChangeName.setOnClickListener {
            appliance?.let { askChangeNameDialog(it) }
        }
        binding.btnChangeRoom.setOnClickListener {
            // Rooms are fetched again on every click, so the list reflects the server at click
            // time. A left result is an error, and a right result holds the room list.
            prepareLaunchWithProcess {
                viewModel.getRooms(args.locationId)
            }.startAndThen { res ->
                res.onLeft { handleError(it) }
                res.onRight {
                    appliance ?: return@onRight
                    askChangeRoomDialog(it, appliance)
                }
            }
        }
        binding.btnDelete.setOnClickListener {
            appliance ?: return@setOnClickListener
            val id = appliance.applianceId ?: return@setOnClickListener
            askDeleteAppliance(id)
        }
        binding.btnChangeWifi.setOnClickListener {
            appliance ?: return@setOnClickListener
            askChangeNetworkDialog(appliance)
        }
    }

    private fun askChangeRoomDialog(rooms: List<Room>, appliance: Appliance) {
        // The appliance's current room is left out of the choices, and rooms with a null id are
        // kept. For example, rooms A (id 1) and B (id 2) with args.roomId 1 offer only B.
        val filteredRooms = rooms.filter { it.id == null || it.id != args.roomId }
        val roomStrings = filteredRooms.map { it.name }
        // Captured by the dropdown and save callbacks. It stays null until an item is picked, and
        // saving before that does nothing.
        var selectedRoom: String? = null
        showMaterialAlertDialog {
            setTitle(R.string.change_room)
            setMessage(R.string.dlg_change_room_msg)
            setNegativeButton(R.string.cancel, null)
            setAutoComplete(
                hint = getString(R.string.select),
                items = roomStrings,
                onItemSelected = { selectedRoom = it }
            )
            setPositiveButton(R.string.save) { _, _ ->
                if (selectedRoom == null) return@setPositiveButton
                // Matching is by name, so if two rooms share a name the first in the list is used.
                val room = filteredRooms.first { it.name == selectedRoom }
                val applianceId = appliance.applianceId ?: return@setPositiveButton
                // A picked room with a null id reaches this point and makes saving silently do
                // nothing.
                val roomId = room.id ?: return@setPositiveButton
                prepareLaunchWithProcess {
                    viewModel.changeApplianceRoom(applianceId, roomId)
                }.startAndThen { resource ->
                    resource.onRight { snackBar(R.string.edit_room_succeed) }
                    resource.onLeft { handleError(it) }
                }
            }
        }
    }

    private fun askChangeNameDialog(appliance: Appliance) {
        // Updated on each text change. Saving while it is still empty sends no request.
        var name = ""
        showMaterialAlertDialog {
            setTitle(R.string.change_name)
            setMessage(R.string.dlg_change_name_msg)
            setTextInput(getString(R.string.new_name)) {
                name = it
            }
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.save) { _, _ ->
                if (name.isEmpty()) return@setPositiveButton
                val userId = viewModel.getUserId() ?: return@setPositiveButton
                // The payload is built from the appliance and the current user's id. A missing
                // user id, payload or appliance id each abort the save without a message.
                val payload = appliance.toPayload(userId) ?: return@setPositiveButton
                val id = appliance.applianceId ?: return@setPositiveButton
                prepareLaunchWithProcess {
                    viewModel.changeApplianceName(name, id, payload)
                }.startAndThen { resource ->
                    resource.onRight { snackBar(R.string.edit_device_succeed) }
                    resource.onLeft { handleError(it) }
                }
            }
        }
    }

    private fun askDeleteAppliance(id: String) {
        // This style overlay is applied only to the delete confirmation.
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRedNegativeBlue) {
            setTitle(R.string.device_delete_title)
            setMessage(R.string.device_delete_description)
            setPositiveButton(R.string.delete) { _, _ ->
                prepareLaunchWithProcess {
                    viewModel.deleteAppliance(id)
                }.startAndThen { resource ->
                    resource.onLeft { handleError(it) }
                    resource.onRight {
                        // The dashboard is refreshed before leaving, so the overview it navigates
                        // to no longer lists the deleted appliance.
                        viewModel.refreshDashboard()
                        navigate(R.id.navOverview)
                    }
                }
            }
            setNegativeButton(R.string.cancel, null)
        }
    }

    private fun askChangeNetworkDialog(appliance: Appliance) {
        showMaterialAlertDialog {
            setTitle(R.string.change_wlan_network)
            setMessage(R.string.dlg_change_network_text)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.dialog_continue) { _, _ ->
                // walk up the parent chain to the hosting FragMain
                var fragMain: Fragment = this@FragSenseSettings
                // requireParentFragment throws when a fragment has no parent, so this screen must
                // be nested somewhere under a FragMain.
                while (fragMain !is FragMain) {
                    fragMain = fragMain.requireParentFragment()
                }
                // The first navigation enters the add-device flow for ApplianceType.Sense on
                // FragMain's controller. The second uses an action from
                // FragAddDeviceSettingsDirections, so it must run after the first.
                fragMain.navigate(
                    FragMainDirections
                        .actionFragMainToNavAddDevice(ApplianceType.Sense)
                )
                // CHANGE_WIFI reuses the installation flow for this existing appliance, passing
                // its id and its current room and location instead of creating a new device.
                val mode = SetupMode.CHANGE_WIFI
                val roomId = args.roomId
                val locationId = args.locationId
                fragMain.navigate(
                    FragAddDeviceSettingsDirections
                        .actionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
                            applianceId = args.applianceId,
                            setupMode = mode,
                            roomId = roomId,
                            locationId = locationId,
                            applianceType = ApplianceType.Sense
                        )
                )
            }
        }
    }

    /**
     * All three sensor buttons share this action and differ only in type. The arguments go in the
     * order roomId, locationId, applianceId, type.
     */
    private fun navigateWithType(type: SettingsType) {
        this.navigateSafe(
            FragSenseSettingsDirections
                .actionFragApplianceSettingsToFragApplianceSettingsDetails(
                    args.roomId,
                    args.locationId,
                    args.applianceId,
                    type,
                )
        )
    }
}
