/*
 * Shows the settings screen for a guard appliance and sends the user on to its flow, closing,
 * reset, Wi-Fi and firmware-update screens. The navigation args roomId, locationId and applianceId
 * identify the appliance in every request and navigation. setupGUI loads the appliance details,
 * and only a successful load calls onApplianceData, which sets the buttons that act on the loaded
 * appliance. Each dialog stores its input in a local var that its Save button reads later. That
 * button runs a view model call through prepareLaunchWithProcess and reports the Either result
 * with a snackbar or handleError.
 */
package com.syrivan.smarthome.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceStatus
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.databinding.FragGuardSettingsBinding
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettingsDirections
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.setAutoComplete
import com.syrivan.smarthome.utils.setTextInput
import com.syrivan.smarthome.utils.toPayload
import com.syrivan.smarthome.viewmodel.GuardSettingsViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logcat.logcat

/**
 * The base class gets FragGuardSettingsBinding::inflate, and setupGUI and onApplianceData use the
 * binding as receiver, so views such as btnFlow are used directly.
 */
@AndroidEntryPoint
class FragGuardSettings : Hilt_FragGuardSettings<FragGuardSettingsBinding>(
    FragGuardSettingsBinding::inflate
) {
    private val viewModel: GuardSettingsViewModel by viewModels()
    /**
     * Every request and navigation on this screen reads its roomId, locationId and applianceId
     * from these args, not from the loaded appliance.
     */
    private val args: FragGuardSettingsArgs by navArgs()

    /**
     * The title comes from args, so it shows before any network reply arrives.
     */
    override fun FragGuardSettingsBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener { popBackStack() }
        topSection.text = args.applianceName

        logcat { "args : ${args.roomId}; ${args.applianceId}; ${args.locationId}" }

        // The flow, closing and reset buttons all pass the same three ids in the order roomId,
        // locationId, applianceId.
        btnFlow.setOnClickListener {
            it.logcat { ">>> trying to navigate with ${args.roomId} and ${args.locationId}" }
            navigateSafe(
                FragGuardSettingsDirections.actionFragGuardSettingsToFragGuardSettingsFlow(
                    args.roomId,
                    args.locationId,
                    args.applianceId
                )
            )
        }

        btnTrigger.setOnClickListener {
            navigateSafe(
                FragGuardSettingsDirections.actionFragGuardSettingsToFragGuardSettingsClosing(
                    args.roomId,
                    args.locationId,
                    args.applianceId
                )
            )
        }

        btnReset.setOnClickListener {
            navigateSafe(
                FragGuardSettingsDirections.actionFragGuardSettingsToFragGuardSettingsReset(
                    args.roomId,
                    args.locationId,
                    args.applianceId
                )
            )
        }

        // A Success hands its data, which may be null, to onApplianceData, and NoSuccess or Error
        // go to handleError. The buttons set in onApplianceData get no listener here, so they stay
        // inactive until a load succeeds.
        prepareLaunchWithProcess {
            viewModel.getDetails(args.locationId, args.roomId, args.applianceId)
        }.startAndThen { result ->
            if (result is RetrofitResource.Success) onApplianceData(result.data)

            if (result is RetrofitResource.NoSuccess || result is RetrofitResource.Error) handleError(result)
        }
    }

    private fun askChangeRoomDialog(
        rooms: List<Room>,
        appliance: Appliance
    ) {
        // The appliance's current room is left out of the choices.
        val listedRooms = rooms.filterNot { it.id == args.roomId }
        val roomStrings = listedRooms.map { it.name }
        // Stays null until a name is picked, so pressing Save without a choice does nothing.
        var selectedRoom: String? = null

        showMaterialAlertDialog {
            setTitle(R.string.change_room)
            setMessage(R.string.dlg_change_room_msg)
            setNegativeButton(R.string.cancel, null)
            setAutoComplete(getString(R.string.select), roomStrings) {
                selectedRoom = it
            }
            setPositiveButton(R.string.save) { _, _ ->
                val newRoomId = selectedRoom ?: return@setPositiveButton
                // The picked name came from listedRooms, so a match exists, but if two rooms share
                // a name the first one in the list is used.
                val selected = listedRooms.first { it.name == newRoomId }
                // A missing appliance id or room id ends the Save silently, and no request is
                // sent.
                val applianceId = appliance.applianceId ?: return@setPositiveButton
                val roomId = selected.id ?: return@setPositiveButton
                prepareLaunchWithProcess {
                    viewModel.changeApplianceRoom(applianceId, roomId)
                }.startAndThen {
                    if (it is Either.Right) snackBar(R.string.edit_room_succeed)

                    if (it is Either.Left) handleError(it.value)
                }
            }
        }
    }

    private fun askChangeNameDialog(appliance: Appliance) {
        val newNameString = getString(R.string.new_name)
        // Updated on each text change, so Save reads the latest input, and an empty string means
        // nothing was entered.
        var newName = ""
        showMaterialAlertDialog {
            setTitle(R.string.change_name)
            setMessage(R.string.dlg_change_name_msg)
            setTextInput(newNameString) { newName = it }
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.save) { _, _ ->
                if (newName.isEmpty()) return@setPositiveButton
                // Save stops silently if the user id is unknown, toPayload returns null, or the
                // appliance has no id.
                val userId = viewModel.userId ?: return@setPositiveButton
                val payload = appliance.toPayload(userId) ?: return@setPositiveButton
                val applianceId = appliance.applianceId ?: return@setPositiveButton
                prepareLaunchWithProcess {
                    viewModel.changeApplianceName(newName, applianceId, payload)
                }.startAndThen {
                    if (it is Either.Right) snackBar(R.string.edit_device_succeed)

                    if (it is Either.Left) handleError(it.value)
                }
            }
        }
    }

    private fun askDeleteAppliance(applianceId: String) {
        // A themed dialog that colours the destructive positive button differently from cancel.
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRedNegativeBlue) {
            setTitle(R.string.device_delete_title)
            setMessage(R.string.device_delete_description)
            setPositiveButton(R.string.delete) { _, _ ->
                prepareLaunchWithProcess {
                    viewModel.deleteAppliance(applianceId)
                }.startAndThen {
                    if (it is Either.Left) handleError(it.value)

                    if (it is Either.Right) {
                        // Once the appliance is deleted this screen points at nothing, so the
                        // dashboard is refreshed and the user is sent to the overview.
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
                // walk up the fragment hierarchy to the enclosing FragMain
                var parent: Fragment = this@FragGuardSettings
                // requireParentFragment throws if no FragMain ancestor exists, so this screen must
                // be hosted under FragMain.
                while (parent !is FragMain) parent = parent.requireParentFragment()
                // Opens the add-device graph for a guard first. The next action comes from
                // FragAddDeviceSettingsDirections, so it is issued only after this one.
                parent.navigate(
                    FragMainDirections.actionFragMainToNavAddDevice(
                        ApplianceType.Guard
                    )
                )
                // Goes on into the Wi-Fi change step in SetupMode.CHANGE_WIFI with this
                // appliance's ids, reusing the installation screens for an existing device.
                parent.navigate(
                    FragAddDeviceSettingsDirections
                        .actionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
                            args.applianceId,
                            SetupMode.CHANGE_WIFI,
                            args.roomId,
                            args.locationId,
                            ApplianceType.Guard
                        )
                )
            }
        }
    }

    private fun FragGuardSettingsBinding.onApplianceData(appliance: Appliance?) {
        // A successful response without data leaves every appliance-specific button without a
        // listener.
        appliance ?: return

        // walk up the fragment hierarchy to the enclosing FragMain
        var parent: Fragment = this@FragGuardSettings
        while(parent !is FragMain) parent = parent.requireParentFragment()
        // Kept for the update button, whose action belongs to FragMainDirections.
        val main = parent

        val updateValue = appliance.status
            ?.find { it.type == ApplianceStatus.Type.UPDATE_AVAILABLE }?.value
        // For example, an UPDATE_AVAILABLE entry with value 1 shows the button, while value 0 or a
        // missing entry hides it.
        val updateAvailable = updateValue != null && updateValue != 0
        btnStartUpdate.visibility = if(updateAvailable) View.VISIBLE else View.GONE

        // This runs after the flag above, so a successful status response shows the button only
        // when the flag allows it. A 404 hides the button and version, and any other NoSuccess code
        // keeps the flag's result.
        viewLifecycleScope.launch {
            viewModel.getApplianceUpdateStatus().let { result ->
                if(result is RetrofitResource.Success) {
                    val updateStatus = result.data
                    tvFirmwareVersion.setText(updateStatus?.softwareVersion)
                    // The version group is shown on any success, even when softwareVersion is
                    // null.
                    groupFirmwareVersion.visibility = View.VISIBLE
                    btnStartUpdate.visibility = if(updateAvailable) View.VISIBLE else View.GONE
                }
                if(result is RetrofitResource.NoSuccess && result.code == 404) {
                    groupFirmwareVersion.visibility = View.GONE
                    btnStartUpdate.visibility = View.GONE
                }
                // Only Error is reported. A NoSuccess with a code other than 404 changes nothing
                // and shows no message.
                if(result is RetrofitResource.Error) handleError(result)
            }
        }
        btnChangeName.setOnClickListener { askChangeNameDialog(appliance) }
        btnChangeRoom.setOnClickListener {
            // The rooms are fetched on every click, so the dialog lists the location's current
            // rooms.
            prepareLaunchWithProcess {
                viewModel.getRooms(args.locationId)
            }.startAndThen {
                if (it is Either.Left) handleError(it.value)

                if (it is Either.Right) askChangeRoomDialog(it.value, appliance)
            }
        }
        btnDelete.setOnClickListener {
            // If the appliance has no id, the click does nothing.
            appliance.applianceId?.let { askDeleteAppliance(it) }
        }
        btnChangeWifi.setOnClickListener { askChangeNetworkDialog(appliance) }
        btnStartUpdate.setOnClickListener {
            // Navigates through the enclosing FragMain because the FOTA action starts from that
            // fragment.
            main.navigateSafe(
                FragMainDirections.actionFragMainToNavFota(
                    locationId = args.locationId,
                    roomId = args.roomId,
                    applianceId = args.applianceId
                )
            )
        }
    }
}
