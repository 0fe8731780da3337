/*
 * Runs the last step of adding a device or changing its Wi-Fi: on Next it waits for the
 * appliance's dashboard through the view model and then goes to the success screen, or shows an
 * error dialog. While waiting, a non-cancelable progress dialog is shown for at least 700 ms.
 * Closing any error dialog disconnects from the appliance and returns to the main screen. The
 * toolbar's navigation button leads to that same disconnect and return, through abortAddDevice.
 */
package com.syrivan.smarthome.ui.addDevice

import android.annotation.SuppressLint
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.model.ApplianceConfigResult
import com.syrivan.smarthome.databinding.DlgWaitingBinding
import com.syrivan.smarthome.databinding.FragAddDeviceTimeoutBinding
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.utils.abortAddDevice
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.viewLifecycleScope
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat

@AndroidEntryPoint
class FragAddDeviceTimeout :
    Hilt_FragAddDeviceTimeout<FragAddDeviceTimeoutBinding>(
        FragAddDeviceTimeoutBinding::inflate
    ) {

    /**
     * Scoped to the navAddDevice graph, so every fragment in that graph shares this instance and
     * its setupMode and appliance connection.
     */
    private val viewModel by hiltNavGraphViewModels<AddDeviceViewModel>(R.id.navAddDevice)

    override fun FragAddDeviceTimeoutBinding.setupGUI() {
        // Shown after the home network step, the last one: 3 of 3 when changing the Wi-Fi, 4 of 4
        // when adding.
        lbl2of4.text = if (viewModel.setupMode == SetupMode.CHANGE_WIFI) getString(R.string.x_of_x, 3, 3)
            else getString(R.string.x_of_x, 4, 4)

        toolbar.setOnNavigationButtonClickListener {
            // Inside the block, the view model disconnects before navigating, so the connection is
            // closed before this flow is left.
            abortAddDevice {
                viewModel.disconnectFromAppliance()
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }

        btnNext.onClick {
            startDashboardPolling()
        }
    }

    private fun startDashboardPolling() {
        // Tied to the view lifecycle, so the wait is cancelled when the view is destroyed; the
        // finally block of withWaitingDialogProgress still runs.
        viewLifecycleScope.launch {
            val result = withWaitingDialogProgress { viewModel.timeoutWaitForDashboard() }
            logcat { "dashboard timeout result: $result" }
            // The first lambda gets the failure value, the second the success value.
            result.fold(
                // Error
                {
                    // ConnectionTestFailed is checked by type because it carries errorType for the
                    // message; the other failures are compared by equality. A failure matching
                    // neither branch shows no dialog and leaves this screen open, so Next can be
                    // tapped again.
                    if (it is ApplianceConfigResult.ConnectionTestFailed) {
                        // Connection Errors
                        // Show else dialog allow to go back to mainFragment and disconnect from appliance
                        showMaterialAlertDialog {
                            setTitle(R.string.error_title)
                            setMessage(getString(R.string.dlg_config_error_detailed, it.errorType))
                            setPositiveButton(android.R.string.ok, null)
                            // A dismiss listener fires however the dialog closes, not only on OK,
                            // so disconnect and navigation always follow.
                            setOnDismissListener {
                                viewModel.disconnectFromAppliance()
                                navigateSafe(NavRootDirections.actionGlobalFragMain())
                            }
                        }
                    } else if (it == ApplianceConfigResult.DashboardUpdateTimeout
                        || it == ApplianceConfigResult.NotReady
                        || it == ApplianceConfigResult.CommunicationError
                        || it == ApplianceConfigResult.ConnectionTestTimeout
                    ) {
                        // Show else dialog allow to go back to mainFragment and disconnect from appliance
                        showMaterialAlertDialog {
                            setTitle(R.string.error_title)
                            setMessage(R.string.dlg_config_error_appliance_timeout)
                            setPositiveButton(android.R.string.ok, null)
                            setOnDismissListener {
                                viewModel.disconnectFromAppliance()
                                navigateSafe(NavRootDirections.actionGlobalFragMain())
                            }
                        }
                    }
                },
                {
                    // Success
                    navigate(FragAddDeviceTimeoutDirections.actionFragAddDeviceTimeoutToFragAddDeviceSuccess())
                }
            )
        }
    }

    /**
     * The dialog's view is inflated without a parent, which is the lint warning suppressed here.
     */
    @SuppressLint("InflateParams")
    private suspend inline fun <T> withWaitingDialogProgress(block: () -> T): T {
        val dialog = showMaterialAlertDialog {
            // Back and outside taps cannot close it; only the finally block below dismisses it.
            setCancelable(false)
            setTitle(getString(R.string.setup_loading_title))
            setMessage(getString(R.string.setup_loading_description))

            val bindingDlg = DlgWaitingBinding.inflate(layoutInflater)
            setView(bindingDlg.root)
        }

        // Ensure minimum dialog display time
        val minDisplay = System.currentTimeMillis() + 700

        // The deadline is 700 ms after the dialog was shown: if block returns after 200 ms, the
        // dialog stays about 500 ms more.
        try {
            // actual work while dialog displayed
            return block()
        } finally {
            // NonCancellable lets the delay and dismiss run even when the coroutine was cancelled,
            // and Main.immediate keeps the dismiss on the main thread without redispatching if
            // already there.
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                val left = minDisplay - System.currentTimeMillis()
                // Gaps of 50 ms or less are skipped: after 680 ms of work, left is 20 and the
                // dialog closes at once; after 1000 ms, left is negative.
                if (left > 50) {
                    delay(left)
                }

                // after min display time, dismiss dialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }
}
