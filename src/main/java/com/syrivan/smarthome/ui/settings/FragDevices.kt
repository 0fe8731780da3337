/*
 * Shows a paged list of fully registered appliances for the room and location given in the
 * navigation arguments, and lets the user open one, rename it, move it to another room, change its
 * network or delete it. DeviceViewModel supplies the paging flow and carries out each change.
 * Results come back as Either, and every Left goes to handleError. The option dialogs keep the
 * user's input in local variables that their callbacks capture, and those values are read only
 * when the positive button is pressed.
 */
package com.syrivan.smarthome.ui.settings

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.paging.filter
import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.adapter.DeviceAdapter
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.databinding.FragDevicesBinding
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.state.ApplianceDeepLinkState
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettingsDirections
import com.syrivan.smarthome.ui.bottomsheets.BsMenu.Companion.showBottomSheetMenu
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.EmptyConfig
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.setAutoComplete
import com.syrivan.smarthome.utils.setTextInput
import com.syrivan.smarthome.utils.setupPagingAdapterWithRetryRefresh
import com.syrivan.smarthome.utils.toLocationString
import com.syrivan.smarthome.utils.toPayload
import com.syrivan.smarthome.viewmodel.DeviceViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragDevices : Hilt_FragDevices<FragDevicesBinding>(FragDevicesBinding::inflate) {

    private val viewModel: DeviceViewModel by viewModels()
    private val args: FragDevicesArgs by navArgs()

    /**
     * Enabled from construction and registered in setupGUI, it sends the system back press to
     * popBackStack instead of the default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    override fun FragDevicesBinding.setupGUI() {
        // Registering against viewLifecycleOwner removes the callback when the view is destroyed,
        // so recreating the view does not stack up duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        topSection.setOnNavigationButtonClickListener { popBackStack() }
        // Row taps go to rootClick and the overflow button goes to optionsClick, passed as
        // function references.
        val adapter = DeviceAdapter(::rootClick, ::optionsClick)

        recycler.setupPagingAdapterWithRetryRefresh(
            lifecycleOwner = viewLifecycleOwner,
            pagingAdapter = adapter,
            swipeRefreshLayout = refresh,
            emptyConfig = EmptyConfig(R.string.error_no_devices_entries)
        )

        // The filter runs on every emission and keeps only appliances whose registrationComplete
        // is exactly true, so both false and null are hidden.
        launchAndCollectWithViewLifecycleState(viewModel.applianceFlow) { pagingData ->
            adapter.submitData(pagingData.filter { it.registrationComplete == true })
        }

        btnAdd.setOnClickListener {
            findNavController().apply {
                // Popping up to the start destination (not inclusive, with saveState) keeps the
                // start destination and saves the state of whatever is above it before the
                // overview is shown. The second navigate then pushes fragAddDevice on top, and
                // that is why these two calls must stay in this order.
                navigate(R.id.navOverview, null, navOptions {
                    popUpTo(graph.findStartDestination().id) {
                        inclusive = false
                        saveState = true
                    }
                })
                navigate(R.id.fragAddDevice)
            }
        }
    }

    /**
     * Returns without any feedback if the appliance has no id or name, or if its type is null or
     * ApplianceType.fromInt yields null for it.
     */
    private fun rootClick(appliance: Appliance) {
        val roomId = args.roomId
        val locationId = args.locationId
        val applianceId = appliance.applianceId ?: return
        val applianceType = appliance.type?.let(ApplianceType::fromInt) ?: return
        val applianceName = appliance.name ?: return

        // The location and room names are fetched before navigating. On Right, a null value or a
        // null location string silently cancels everything, so neither the deep link nor the
        // navigation happens.
        prepareLaunchWithProcess {
            viewModel.getLocationAndRoomName(locationId, roomId)
        }.startAndThen {
            if (it is Either.Right) {
                it.value?.toLocationString()?.let { locationName ->
                    viewModel.notifyApplianceDeepLink(
                        ApplianceDeepLinkState(
                            applianceId,
                            applianceType,
                            locationId,
                            roomId,
                            locationName,
                            applianceName,
                        )
                    )
                    // The deep-link state is published before this navigation, so the overview can
                    // read it when it opens.
                    navigateSafe(FragDevicesDirections.actionFragDevicesToNavOverview())
                }
            }

            if (it is Either.Left) {
                handleError(it.value)
            }
        }
    }

    private fun optionsClick(appliance: Appliance) {
        // orFallback supplies the sheet title when the appliance name is null.
        showBottomSheetMenu(R.menu.bottomsheet_device, appliance.name.orFallback()) {
            when (it.itemId) {
                // The rooms for args.locationId are loaded first, and the change-room dialog opens
                // only if that load succeeds.
                R.id.actionChangeRoom -> launchWithProcess {
                    viewModel
                        .getRooms(args.locationId)
                        .onLeft { handleError(it) }
                        .onRight { askChangeRoomDialog(it, appliance) }
                }
                R.id.actionChangeName -> askChangeNameDialog(appliance)
                R.id.actionChangeNetwork -> askChangeNetworkDialog(appliance)
                // If the appliance has no id, tapping Delete does nothing.
                R.id.actionDelete -> appliance.applianceId?.let(::askDeleteAppliance)
            }
        }
    }

    private fun askDeleteAppliance(applianceId: String) {
        // Deletion starts only from the positive button, and a successful result triggers nothing
        // further here.
        showMaterialAlertDialog(
            R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRedNegativeBlue
        ) {
            setTitle(R.string.device_delete_title)
            setMessage(R.string.device_delete_description)
            setPositiveButton(R.string.delete) { _, _ ->
                prepareLaunchWithProcess {
                    viewModel.deleteAppliance(applianceId)
                }.startAndThen {
                    if (it is Either.Left) {
                        handleError(it.value)
                    }
                }
            }
            setNegativeButton(R.string.cancel, null)
        }
    }

    private fun askChangeRoomDialog(rooms: List<Room>, appliance: Appliance) {
        val currentRoomId = args.roomId
        // The current room is left out of the choices. Because the picker shows only names, the
        // chosen room is later matched back by name.
        val selectableRooms = rooms.filter { it.id != currentRoomId }
        val items = selectableRooms.map { it.name }

        // Stays null until a room is picked in the auto-complete field. Pressing save with nothing
        // picked closes the dialog without a change.
        var selectedRoom: String? = null

        showMaterialAlertDialog {
            setTitle(R.string.change_room)
            setMessage(R.string.dlg_change_room_msg)
            setNegativeButton(R.string.cancel, null)

            setAutoComplete(getString(R.string.select), items) { room ->
                selectedRoom = room
            }
            setPositiveButton(R.string.save) { _, _ ->
                val currentSelectedRoom = selectedRoom ?: return@setPositiveButton
                // If two rooms share a name, the first matching room is used.
                val newRoom = selectableRooms.first { it.name == currentSelectedRoom }

                launchWithProcess {
                    val applianceId = appliance.applianceId
                    val newRoomId = newRoom.id
                    // The request is skipped when either the appliance id or the new room's id is
                    // null.
                    if (applianceId != null && newRoomId != null) {
                        viewModel
                            .changeApplianceRoom(applianceId, newRoomId)
                            .onLeft { handleError(it) }
                    }
                }
            }
        }
    }

    private fun askChangeNameDialog(appliance: Appliance) {
        val editTextHint = getString(R.string.new_name)
        // Set by the setTextInput callback. While it is still empty, save closes the dialog
        // without renaming.
        var newName = ""

        showMaterialAlertDialog {
            setTitle(R.string.change_name)
            setMessage(R.string.dlg_change_name_msg)

            setTextInput(editTextHint) { newName = it }
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.save) { _, _ ->
                if (newName.isEmpty()) return@setPositiveButton
                // Save also aborts silently when there is no user id or when toPayload returns
                // null for this appliance.
                val userId = viewModel.getUserId() ?: return@setPositiveButton
                val payload = appliance.toPayload(userId) ?: return@setPositiveButton

                launchWithProcess {
                    val applianceId = appliance.applianceId
                    if (applianceId != null) {
                        viewModel
                            .changeApplianceName(newName, applianceId, payload)
                            .onLeft { handleError(it) }
                    }
                }
            }
        }
    }

    private fun askChangeNetworkDialog(appliance: Appliance) {
        showMaterialAlertDialog {
            setTitle(R.string.change_wlan_network)
            setMessage(R.string.dlg_change_network_text)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.dialog_continue) { _, _ ->
                // walk up the fragment hierarchy to the enclosing main fragment
                var fragment: Fragment = this@FragDevices
                // Requires this fragment to be nested somewhere below FragMain. If an ancestor
                // with no parent is reached first, requireParentFragment throws.
                while (fragment !is FragMain) {
                    fragment = fragment.requireParentFragment()
                }
                val mainFrag = fragment as FragMain
                // The type is resolved before any navigation, so an unknown type cancels the whole
                // flow instead of leaving it half-navigated.
                val applianceType = appliance.type?.let(ApplianceType::fromInt) ?: return@setPositiveButton

                // The first navigation enters the add-device flow for this type. The second one
                // runs right after it, so it acts on the back stack that the first one produced.
                mainFrag.navigate(FragMainDirections.actionFragMainToNavAddDevice(applianceType))

                // CHANGE_WIFI tells the installation screen that it is reconfiguring an existing
                // appliance, identified by its id plus the current room and location arguments.
                val setupMode = SetupMode.CHANGE_WIFI
                val applianceId = appliance.applianceId
                val roomId = args.roomId
                val locationId = args.locationId

                mainFrag.navigate(
                    FragAddDeviceSettingsDirections.actionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
                        applianceId, setupMode, roomId, locationId, applianceType
                    )
                )
            }
        }
    }
}
