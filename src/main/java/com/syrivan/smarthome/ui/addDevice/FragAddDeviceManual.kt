/*
 * Shows the manual step of the add-device flow, where the user enters a device password that is
 * checked and then sent to the shared AddDeviceViewModel. setupGUI wires the close button, the
 * step label, error clearing and the Next button. Next calls connectToDevice, which rejects a
 * blank password before performConnect runs the connection and, depending on its Boolean result,
 * moves to the home-network step or shows an error dialog.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragAddDeviceManualBinding
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.abortAddDevice
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.string

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragAddDeviceManual : Hilt_FragAddDeviceManual<FragAddDeviceManualBinding>(
    FragAddDeviceManualBinding::inflate
) {
    /**
     * Scoped to the navAddDevice graph, so destinations in that graph that ask for it the same way
     * share one instance and its state.
     */
    private val viewModel: AddDeviceViewModel by hiltNavGraphViewModels(R.id.navAddDevice)

    override fun setupGUI(binding: FragAddDeviceManualBinding) {
        binding.topSection.setOnNavigationButtonClickListener {
            // Navigation to the main screen runs only inside the callback given to abortAddDevice.
            abortAddDevice {
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }

        // Formats R.string.x_of_x with 3 and 4 to mark this screen's place in the flow.
        binding.lbl3of4.text = getString(R.string.x_of_x, 3, 4)

        binding.tilPassword.clearErrorOnInput()

        binding.btnNext.setOnClickListener { binding.connectToDevice() }
    }

    private fun FragAddDeviceManualBinding.connectToDevice() {
        val password = edPassword.string

        // A password of only spaces is blank, so this check fails, errorCount becomes nonzero, and
        // the early return below skips the connection attempt.
        val vctx = ValidatorContext()
        vctx.verify(tilPassword, R.string.error_field_empty) {
            password.isNotBlank()
        }

        if (vctx.errorCount > 0) return

        performConnect(password)
    }

    private fun performConnect(password: String) {
        // connectToAppliance runs through prepareLaunchWithProcess, and startAndThen receives its
        // Boolean result as success.
        prepareLaunchWithProcess {
            viewModel.connectToAppliance(password)
        }.startAndThen { success ->
            if (success) {
                navigateSafe(
                    FragAddDeviceManualDirections
                        .actionFragAddDeviceManualToFragAddDeviceHomeNetwork()
                )
            } else {
                // On failure the user stays on this step; the OK button has no listener and only
                // closes the dialog.
                showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
                    setTitle(R.string.error_title)
                    setMessage(R.string.network_error_io)
                    setPositiveButton(android.R.string.ok, null)
                }
            }
        }
    }
}
