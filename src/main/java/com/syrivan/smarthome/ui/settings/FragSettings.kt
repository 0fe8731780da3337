/*
 * Settings screen that loads the measurement unit and user preferences from the activity-scoped
 * MainViewModel into its controls, and writes user changes back to it. setupGUI sets each
 * control's initial state before attaching its listener, so loading those values does not send an
 * update back. The buttons open the settings sub-screens. Logout asks for confirmation in a
 * dialog, runs through the process launcher, and on success climbs up to FragMain to open login.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.User
import com.syrivan.smarthome.databinding.FragSettingsBinding
import com.syrivan.smarthome.dialogPositiveRed
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.MainViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSettings : Hilt_FragSettings<FragSettingsBinding>(FragSettingsBinding::inflate) {

    /**
     * Scoped to the host activity, so this view model outlives the fragment's view.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    override fun FragSettingsBinding.setupGUI() {
        // Any other unit leaves both radio buttons unchecked.
        when (viewModel.measurementUnit) {
            MeasurementUnit.Metric -> rbMetric.isChecked = true
            MeasurementUnit.Imperial -> rbImperial.isChecked = true
            else -> Unit
        }
        measuringGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbImperial -> viewModel.switchMeasurementSystem(MeasurementUnit.Imperial)
                R.id.rbMetric -> viewModel.switchMeasurementSystem(MeasurementUnit.Metric)
            }
        }
        // If the user or its iotAttributes is null, both switches keep their layout defaults and
        // get no listeners.
        filLData(this, viewModel.user)

        btnHouseAndDevices.setOnClickListener {
            navigateSafe(FragSettingsDirections.actionFragSettingsToFragSettingsHomes())
        }
        btnLegal.setOnClickListener {
            navigateSafe(FragSettingsDirections.actionFragSettingsToFragSettingsLegal())
        }
        btnProfile.setOnClickListener {
            navigateSafe(FragSettingsDirections.actionFragSettingsToFragSettingsAccount())
        }
        btnLogout.setOnClickListener {
            showMaterialAlertDialog(dialogPositiveRed) {
                setTitle(R.string.logout)
                setMessage(R.string.logout_modal_text)
                // Logout runs only from the positive button. Cancel only closes the dialog.
                setPositiveButton(R.string.logout) { _, _ ->
                    performLogout()
                }
                setNegativeButton(R.string.cancel, null)
            }
        }
    }

    private fun filLData(binding: FragSettingsBinding, user: User?) {
        if (user == null) return
        val iotAttributes = user.iotAttributes ?: return
        // A null contactViaEmail counts as off.
        binding.lblEmailNotifications.isChecked = iotAttributes.contactViaEmail == true
        // The evaluation switch reads and writes newRelicEnabled directly, with no network call.
        binding.lblEvaluation.isChecked = viewModel.newRelicEnabled
        binding.lblEmailNotifications.setOnCheckedChangeListener { _, isChecked ->
            updateEmailNotification(isChecked)
        }
        binding.lblEvaluation.setOnCheckedChangeListener { _, isChecked ->
            viewModel.newRelicEnabled = isChecked
        }
    }

    private fun updateEmailNotification(isChecked: Boolean) {
        // The block returns the Either from the view model as its result. A Left also shows its
        // error message in a snackbar.
        launchWithProcess {
            val result = viewModel.updateUserEmailNotification(isChecked)
            if (result is Either.Left) {
                snackBar(result.value.getErrorMessage(requireContext()))
            }
            result
        }
    }

    private fun performLogout() {
        prepareLaunchWithProcess {
            viewModel.logout()
        }.startAndThen { response ->
            when (response) {
                is Either.Right -> {
                    // Navigation to login has to go through the enclosing FragMain
                    var fragment: Fragment = this@FragSettings
                    // Walks up the parent chain until it reaches FragMain. requireParentFragment
                    // throws if it passes the top of the chain without finding one.
                    while (fragment !is FragMain) {
                        fragment = fragment.requireParentFragment()
                    }
                    fragment.navigateSafe(FragMainDirections.actionGlobalFragLogin())
                }
                is Either.Left -> handleError(response.value)
            }
        }
    }
}
