/*
 * Step one of four in the add-device flow: it collects a new location's name, room type, time zone
 * and address, then creates that location, a room in it and the device setup on the server.
 * setupGUI wires the pickers, error clearing and the Save button. saveLocation checks that every
 * field is filled, then chains three view-model calls, each returning a Left error or a Right
 * value. Only when all three succeed does it store the credentials and move to the installation
 * step. The view model is shared across the add-device graph, so values set or read here are seen
 * by the other steps.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import coil.load
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Address
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.databinding.FragAddDeviceNewLocationBinding
import com.syrivan.smarthome.model.RoomType
import com.syrivan.smarthome.ui.dialogs.DlgSelectCountry
import com.syrivan.smarthome.ui.dialogs.DlgSelectTimeZone
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.abortAddDevice
import com.syrivan.smarthome.utils.getDrawable
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.NoFilterArrayAdapter
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.string
import com.alretia.kaiteki.verify
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragAddDeviceNewLocation : Hilt_FragAddDeviceNewLocation<FragAddDeviceNewLocationBinding>(FragAddDeviceNewLocationBinding::inflate) {
    /**
     * Scoped to the navAddDevice graph, so roomType written here and applianceType and
     * applianceName read here belong to the same instance the other add-device screens use.
     */
    private val viewModel: AddDeviceViewModel by hiltNavGraphViewModels(R.id.navAddDevice)

    override fun FragAddDeviceNewLocationBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            abortAddDevice { navigateSafe(NavRootDirections.actionGlobalFragMain()) }
        }
        lbl1of4.text = getString(R.string.x_of_x, 1, 4)

        ivType.load(viewModel.applianceType.getDrawable()) {
            progress(ivType)
        }

        // Names are listed in RoomType.entries order, so the clicked position at 45 indexes
        // straight back to the matching enum constant; both must stay in the same order.
        edRoomType.setAdapter(NoFilterArrayAdapter(requireContext(), objects = RoomType.entries.map { getString(it.nameRes) }))
        edRoomType.setOnItemClickListener { _, _, position, _ ->
            val type = RoomType.entries[position]
            // The text is only checked for being non-blank on save, while viewModel.roomType is
            // what actually builds the room payload.
            edRoomType.string = getString(type.nameRes)
            viewModel.roomType = type
        }
        tilCountry.setEndIconOnClickListener {
            DlgSelectCountry.showSelectCountryDialog(this@FragAddDeviceNewLocation) {
                // The field gets the picked item's displayCountry, and that text is sent unchanged
                // as the address country.
                edCountry.string = it.displayCountry
            }
        }
        tilTimezone.setEndIconOnClickListener {
            DlgSelectTimeZone.showSelectTimeZoneDialog(this@FragAddDeviceNewLocation) {
                edTimeZone.string = it
            }
        }
        // All nine input layouts checked in saveLocation clear their error as soon as the user
        // types, so a message from a failed save goes away once the field is edited.
        listOf(
            tilName,
            tilRoomType,
            tilTimezone,
            tilStreet,
            tilHouseNumber,
            tilCity,
            tilCountry,
            tilPostcode,
            tilFloor
        ).forEach { it.clearErrorOnInput() }
        btnSave.onClick {
            saveLocation()
        }
    }

    private fun FragAddDeviceNewLocationBinding.saveLocation() {
        val name = edName.string
        val roomTypeText = edRoomType.string
        val timeZone = edTimeZone.string
        val street = edStreet.string
        val houseNumber = edHouseNumber.string
        val city = edCity.string
        val postcode = edPostcode.string
        val country = edCountry.string
        val floor = edFloor.string

        // If any of the nine non-blank checks fails, notOK returns from saveLocation before any
        // network call.
        verify {
            verify(tilName, R.string.error_field_empty) { name.isNotBlank() }
            verify(tilRoomType, R.string.error_field_empty) { roomTypeText.isNotBlank() }
            verify(tilTimezone, R.string.error_field_empty) { timeZone.isNotBlank() }
            verify(tilStreet, R.string.error_field_empty) { street.isNotBlank() }
            verify(tilHouseNumber, R.string.error_field_empty) { houseNumber.isNotBlank() }
            verify(tilCity, R.string.error_field_empty) { city.isNotBlank() }
            verify(tilPostcode, R.string.error_field_empty) { postcode.isNotBlank() }
            verify(tilCountry, R.string.error_field_empty) { country.isNotBlank() }
            verify(tilFloor, R.string.error_field_empty) { floor.isNotBlank() }
        }.notOK { return }

        // The location type is fixed at 1, and the floor text goes into the address's
        // additionalInfo.
        val location = Location(
            name = name,
            type = 1,
            timezone = timeZone,
            address = Address(
                housenumber = houseNumber,
                street = street,
                city = city,
                zipcode = postcode,
                country = country,
                additionalInfo = floor
            )
        )

        // If text was typed into the room type field but no list item was picked, roomType is
        // still null and saving stops here without a message.
        val roomType = viewModel.roomType ?: return
        // The room type number is the enum ordinal plus one, so the third entry (ordinal 2) is
        // sent as 3, alongside its localized name and a fixed 1.
        val roomPayload = RoomPayload(getString(roomType.nameRes), 1, roomType.ordinal + 1)

        // Create the location, then a room in it, then prepare the device for that room
        prepareLaunchWithProcess {
            // Runs through prepareLaunchWithProcess; the Either it returns reaches the lambda
            // below, and a Left is sent to handleError.
            viewModel.createLocation(location)
        }.startAndThen { result ->
            result.onLeft { handleError(it) }
            result.onRight { createdLocation ->
                val locationId = createdLocation.id ?: return@onRight
                viewModel.createRoom(locationId, roomPayload)
                    .onLeft { handleError(it) }
                    .onRight { room ->
                        val roomId = room.id ?: return@onRight
                        // The device name typed on the settings step is passed on together with both new ids.
                        viewModel.prepareDevice(viewModel.applianceName.orEmpty(), locationId, roomId)
                            .onRight { credentials ->
                                viewModel.storeApplianceCredentials(credentials)
                                // The credentials are already stored in the view model for the
                                // next step, and the installation screen is opened with an empty
                                // string argument.
                                navigateSafe(FragAddDeviceNewLocationDirections.actionFragAddDeviceNewLocationToFragAddDeviceInstallation(""))
                            }
                            .onLeft { handleError(it) }
                    }
            }
        }
    }
}
