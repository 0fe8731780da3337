/*
 * A form screen for adding a home or editing an existing one, where an editing id of -1 means a
 * new home. In edit mode, setupGUI loads the stored location through the view model and fills the
 * fields. Country and time zone are chosen from dialogs rather than typed. On save, the name,
 * country and time zone fields are checked as non-blank, the entries are built into a Location
 * with an Address, and the view model adds or updates it. Success returns to the previous screen
 * and failure goes to handleError, while the view model's selectedCountry carries the chosen
 * country from the dialog or the loaded home into the save.
 */
package com.syrivan.smarthome.ui.settings

import android.icu.util.TimeZone
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Address
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.databinding.FragAddHomeBinding
import com.syrivan.smarthome.ui.dialogs.DlgSelectCountry
import com.syrivan.smarthome.ui.dialogs.DlgSelectTimeZone
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.AddLocationViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.setString
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FragAddHome : Hilt_FragAddHome<FragAddHomeBinding>(FragAddHomeBinding::inflate) {

    private val viewModel by viewModels<AddLocationViewModel>()
    private val args by navArgs<FragAddHomeArgs>()

    /**
     * Enabled from creation, so a system back press takes the same popBackStack route as the
     * toolbar's navigation button.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    override fun setupGUI(binding: FragAddHomeBinding) {
        binding.topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }

        // Tied to the view lifecycle owner, so the callback is dropped when this view is destroyed
        // and a recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Any id other than -1 starts edit mode. The load result has two sides: onRight gets the
        // Location to show, and onLeft gets the error.
        if (args.editingId != -1L) {
            prepareLaunchWithProcess { viewModel.getLocation() }
                .startAndThen { result ->
                    result.onRight { location ->
                        fillDetails(binding, location)
                    }

                    result.onLeft { error ->
                        handleError(error)
                    }
                }
        }

        binding.edCountry.setOnClickListener {
            DlgSelectCountry.showSelectCountryDialog(this@FragAddHome) { country ->
                binding.edCountry.setString(country.displayCountry)
                viewModel.selectedCountry = country

                // The country's region code gives its time zone IDs, and the first one fills the
                // field as a default that the time zone dialog can replace. A region with no IDs
                // leaves the field empty, so save then fails the time zone check.
                val timeZones = TimeZone.getAvailableIDs(country.country)
                val firstTimeZone = timeZones.firstOrNull()

                binding.edTimeZone.setString(firstTimeZone.orEmpty())
            }
        }

        binding.edTimeZone.setOnClickListener {
            DlgSelectTimeZone.showSelectTimeZoneDialog(this@FragAddHome) { timeZone ->
                binding.edTimeZone.setString(timeZone)
            }
        }

        binding.btnSave.setOnClickListener {
            saveLocation(binding, args.editingId)
        }

        // After a failed save has marked these fields, typing in one clears its error.
        listOf(
            binding.tilName,
            binding.tilTimezone,
            binding.tilCountry
        ).forEach {
            it.clearErrorOnInput()
        }
    }

    private fun fillDetails(binding: FragAddHomeBinding, location: Location) {
        // A location without an address fills nothing, not even its name or time zone.
        val address = location.address ?: return

        val countryName = address.countryCode?.let {
            // A Locale with an empty language and only a region code yields that region's name in
            // the device language, so "DE" shows as "Germany" on an English device.
            Locale("", it).displayCountry
        }

        binding.edCountry.setString(countryName.orEmpty())
        // The shown country is also the one saved, unless another is picked.
        viewModel.selectedCountry = address.countryCode?.let { Locale("", it) }
        binding.edTimeZone.setString(location.timezone.orEmpty())
        binding.edPostcode.setString(address.zipcode.orEmpty())
        binding.edCity.setString(address.city.orEmpty())
        binding.edStreet.setString(address.street.orEmpty())
        binding.edHouseNumber.setString(address.housenumber.orEmpty())
        binding.edFloor.setString(address.additionalInfo.orEmpty())
        binding.edName.setString(location.name.orEmpty())
    }

    /**
     * Only name, country and time zone are required. Street, city, postcode, house number and
     * floor may be blank and are still sent as they are.
     */
    internal fun saveLocation(binding: FragAddHomeBinding, editingLocationId: Long) {
        val name = binding.edName.getString()
        val timeZone = binding.edTimeZone.getString()
        val street = binding.edStreet.getString()
        val houseNumber = binding.edHouseNumber.getString()
        val city = binding.edCity.getString()
        val postCode = binding.edPostcode.getString()
        val country = binding.edCountry.getString()
        val additionalInfo = binding.edFloor.getString()

        // The country code comes from the country picked in the dialog, or the edited home's own.
        // The shown display name is sent separately as the country.
        val countryCode = viewModel.selectedCountry?.country

        // All three checks run before the count is read, so every empty required field is marked
        // at once, not just the first one.
        val result = ValidatorContext().apply {
            verify(binding.tilName, R.string.error_field_empty) { name.isNotBlank() }

            verify(binding.tilCountry, R.string.error_field_empty) { country.isNotBlank() }

            verify(binding.tilTimezone, R.string.error_field_empty) { timeZone.isNotBlank() }
        }

        if (result.errorCount > 0) {
            return
        }

        val address = Address(
            street = street,
            city = city,
            zipcode = postCode,
            housenumber = houseNumber,
            countryCode = countryCode,
            country = country,
            additionalInfo = additionalInfo
        )

        val addLocation = Location(
            name = name,
            type = 1,
            timezone = timeZone,
            address = address
        )

        // Uses the same -1 sentinel as setupGUI to choose between update and add.
        val isEditingLocation = editingLocationId != -1L

        launchWithProcess {
            val result = if (isEditingLocation) {
                viewModel.updateLocation(editingLocationId, addLocation)
            } else {
                viewModel.addLocation(addLocation)
            }

            result.onLeft {
                handleError(it)
            }

            // The screen closes only on success. On an error the form keeps its entries, so the
            // user can try again.
            result.onRight {
                popBackStack()
            }

            result
        }
    }
}
