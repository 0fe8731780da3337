/*
 * Runs the first of four add-device steps: the user names the appliance and picks a home and a
 * room, or is sent on to create a location when none exist. setupGUI collects the view model's
 * locations to fill the home dropdown and pick a default, and collects its rooms to fill the room
 * dropdown. Every choice is written as locationId or roomId into the AddDeviceViewModel, which is
 * shared across the navAddDevice graph so later steps read the same values. Next either runs
 * prepareDevice, which validates, prepares the device and stores the returned credentials before
 * installation, or opens the new-location step.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import coil.load
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.databinding.FragAddDeviceSettingsBinding
import com.syrivan.smarthome.model.DisplayNameWrapper
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.abortAddDevice
import com.syrivan.smarthome.utils.drawable
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.NoFilterArrayAdapter
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.verify
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragAddDeviceSettings :
    Hilt_FragAddDeviceSettings<FragAddDeviceSettingsBinding>(FragAddDeviceSettingsBinding::inflate) {
    private val args: FragAddDeviceSettingsArgs by navArgs()
    /**
     * Scoped to the R.id.navAddDevice graph, so every screen of this flow gets the same instance
     * and its stored ids and name.
     */
    internal val viewModel: AddDeviceViewModel by hiltNavGraphViewModels(R.id.navAddDevice)

    override fun setupGUI(b: FragAddDeviceSettingsBinding) = with(b) {
        topSection.setOnNavigationButtonClickListener {
            abortAddDevice {
                navigateSafe(
                    NavRootDirections.actionGlobalFragMain()
                )
            }
        }

        // Shows this screen as step 1 of 4 through the x_of_x format string.
        lbl1of4.text = getString(R.string.x_of_x, 1, 4)

        setUI(b, args.applianceType)

        // Hold the lists behind the current adapters so a clicked position maps back to its
        // wrapped object; they stay null until their flow first emits.
        var locations: List<DisplayNameWrapper<Location>>? = null
        var foundRooms: List<DisplayNameWrapper<Room>>? = null

        // Both fields stay disabled until locations load successfully.
        listOf(tilHome, tilRoom).forEach { it.isEnabled = false }

        // Prefills a default name built from the appliance type's name.
        edName.setString(getString(R.string.my_x, viewModel.applianceType.name))

        launchAndCollectWithViewLifecycleState(viewModel.locations) {
            loading.isVisible = it.running
            (it as? RetrofitResource.NoSuccess)?.run {
                logcat { ">>> code : $code" }
                // A 404 is treated as having no homes: both fields hide, which sends Next down the
                // new-location route instead of showing an error.
                if (code == 404) {
                    listOf(tilHome, tilRoom).forEach { it.isVisible = false }
                } else {
                    handleError(this)
                }
            }
            (it as? RetrofitResource.Error)?.let { error -> handleError(error) }

            (it as? RetrofitResource.Success)?.run {
                logcat { ">>> success locations : $data" }
                loading.isVisible = false
                listOf(tilHome, tilRoom).forEach { it.isEnabled = true }
                // The fields hide for an empty list but stay visible when data is null.
                listOf(tilHome, tilRoom).forEach { view -> view.isVisible = dataOrNull?.let { it.isNotEmpty() } ?: true }
                // Wrapping with a display name lets the adapter show a fallback text for locations
                // without a name.
                locations = dataOrNull?.map { DisplayNameWrapper(it, it.name.orFallback()) } ?: emptyList()
                edHouse.setAdapter(NoFilterArrayAdapter(requireContext(), objects = locations.orEmpty()))
                // Prefers the home matching the stored locationId; if stored id 7 is absent from
                // the list, the first home is shown instead.
                val firstHouse = data?.firstOrNull { it.id == viewModel.locationId } ?: data?.firstOrNull()
                edHouse.setString(firstHouse?.name.orFallback())

                // Null and 0 both mean no home chosen yet, so an earlier choice is kept and shown.
                // An id missing from the list is replaced. Without any home the id becomes 0, not null.
                if (viewModel.locationId == null || viewModel.locationId == 0L || firstHouse?.id != viewModel.locationId) {
                    logcat { ">>> settings first room to : ${firstHouse?.name} - ${firstHouse?.id}" }
                    viewModel.setLocationId(firstHouse?.id ?: 0)
                }

                // The room is looked up only inside the home chosen above, using the same
                // prefer-stored-then-first rule.
                val room = firstHouse?.rooms?.firstOrNull { it.id == viewModel.roomId } ?: firstHouse?.rooms?.firstOrNull()
                edRoom.setString(room?.name.orFallback())
                // Same rule for the room: the first room of the shown home is the default,
                // and 0 is stored when that home has no rooms.
                if (viewModel.roomId == null || viewModel.roomId == 0L || room?.id != viewModel.roomId) {
                    logcat { ">>> settings first room to : ${room?.name} - ${room?.id}" }
                    viewModel.setRoomId(room?.id ?: 0)
                }

            }
        }

        launchAndCollectWithViewLifecycleState(viewModel.rooms) {
            foundRooms = it.map { room -> DisplayNameWrapper(room, room.name.orFallback()) }
            // The room dropdown can only be opened when the rooms flow delivered at least one
            // room.
            edRoom.isEnabled = !foundRooms.isNullOrEmpty()
            edRoom.setAdapter(NoFilterArrayAdapter(requireContext(), objects = foundRooms.orEmpty()))
        }

        edHouse.setOnItemClickListener { _, _, position, _ ->
            locations?.get(position)?.let {
                // Picking a home clears the room text and enables the room field only if that home
                // has an id and at least one room.
                tilRoom.isEnabled = it.data?.id != null && it.data?.rooms?.isNotEmpty() ?: false
                edRoom.setString("")

                // Entries without an id change the text but leave the stored locationId as it was.
                it.data?.id?.also { id ->
                    logcat { ">>> updating locationID to : ${it.displayName} - $id" }
                    viewModel.setLocationId(id)
                    logcat { ">>> updating locationID after : ${viewModel.locationId}" }
                }
            }
        }

        // Positions index foundRooms, the list last handed to the room adapter.
        edRoom.setOnItemClickListener { _, _, position, _ ->
            foundRooms?.get(position)?.let { room ->
                room.data?.id?.also { id ->
                    logcat { ">>> updating roomID to : ${room.displayName} - ${room.data?.id}" }
                    viewModel.setRoomId(id)
                    logcat { ">>> updating roomID after : ${viewModel.roomId}" }
                }
            }
        }

        btnManageRooms.setOnClickListener {
            navigateSafe(NavRootDirections.actionGlobalFragMain(true))
        }

        // Without any home the user has to create a location first
        btnNext.setOnClickListener {
            // Field visibility decides the route, so a 404 or an empty location list leads to the
            // new-location step.
            if (tilHome.isVisible || tilRoom.isVisible)
                prepareDevice(b)
            else {
                // Keeps the typed name in the shared view model, since this screen does not
                // prepare the device on this route.
                viewModel.applianceName = edName.getString()
                navigateSafe(
                    FragAddDeviceSettingsDirections.actionFragAddDeviceSettingsToFragAddDeviceNewLocation()
                )
            }
        }
    }

    /**
     * Validates the form, then asks the view model to prepare the device with the stored ids and
     * moves on to installation with the resulting credentials.
     */
    internal fun prepareDevice(b: FragAddDeviceSettingsBinding): Unit = with(b) {
        val name = edName.getString()
        val home = edHouse.getString()
        val room = edRoom.getString()

        // All three checks are evaluated, and the name needs at least three characters, so "TV" is
        // rejected.
        val check = verify {
            verify(tilName, R.string.error_field_empty) { name.length >= 3 }
            verify(tilHome, R.string.error_field_empty) { home.isNotBlank() }
            verify(tilRoom, R.string.error_field_empty) { room.isNotBlank() }
        }

        if (check.hasError) return@with

        logcat {
            ">>> trying to prepare device with : " +
                    "$name ${viewModel.locationId} :: ${viewModel.roomId}"
        }

        // Returns without any message if either stored id is still null.
        val roomId = viewModel.roomId ?: return@with
        val locationId = viewModel.locationId ?: return@with
        // Runs the call with a progress process; on failure the error is handled, and on success
        // the credentials are stored before navigating so the installation step can use them.
        prepareLaunchWithProcess { viewModel.prepareDevice(name, locationId, roomId) }.startAndThen {
            it.onLeft { error -> handleError(error) }
            it.onRight { credentials ->
                viewModel.storeApplianceCredentials(credentials)
                navigateSafe(
                    FragAddDeviceSettingsDirections.actionFragAddDeviceSettingsToFragAddDeviceInstallation("")
                )
            }
        }
    }

    /**
     * Loads the drawable for the appliance type into ivType with Coil, showing progress on that
     * view while it loads.
     */
    private fun setUI(b: FragAddDeviceSettingsBinding, type: ApplianceType) {
        b.apply {
            ivType.load(type.drawable) {
                progress(ivType)
            }
        }
    }
}
