/*
 * Shows and edits one location's emergency shutdown switch. setupGUI loads all locations through
 * the view model and picks the one whose id matches the navigation argument. Only then is the save
 * button wired: it copies that location with the switch state and sends it, showing a snackbar on
 * success or passing the failure to handleError.
 */
package com.syrivan.smarthome.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.databinding.FragGuardSettingsClosingBinding
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.GuardSettingsClosingViewModel
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragGuardSettingsClosing : Hilt_FragGuardSettingsClosing<FragGuardSettingsClosingBinding>(
    FragGuardSettingsClosingBinding::inflate
) {

    private val viewModel: GuardSettingsClosingViewModel by viewModels()

    private val args: FragGuardSettingsClosingArgs by navArgs()

    override fun FragGuardSettingsClosingBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener { popBackStack() }

        prepareLaunchWithProcess { viewModel.getLocations() }
            .startAndThen { resource ->
                if (resource is RetrofitResource.Success)
                    // If no location has the argument's id, find yields null and onLocationDetails
                    // returns without setting the switch or the save button.
                    onLocationDetails(resource.dataOrNull?.find { it.id == args.locationId })
                if (resource is RetrofitResource.NoSuccess || resource is RetrofitResource.Error)
                    handleError(resource)
            }
    }

    private fun FragGuardSettingsClosingBinding.onLocationDetails(location: Location?) {
        val btn = btnSave

        if (location == null) return

        // A null flag counts as off, since only true turns the switch on.
        swShutOff.isChecked = location.emergencyShutdownEnable == true
        btnSave.onClick {
            // Each save copies the location loaded once, changing only the shutdown flag.
            val editedLocation = location.copy(
                emergencyShutdownEnable = swShutOff.isChecked
            )
            prepareLaunchWithProcess { viewModel.updateAutomaticShutdown(args.locationId, editedLocation) }
                .startAndThen { eitherTyped ->
                    if (eitherTyped.isRight())
                        btn.snackBar(R.string.edit_device_succeed)
                    if (eitherTyped is Either.Left)
                        handleError(eitherTyped.value)
                }
        }
    }
}
