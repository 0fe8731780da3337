/*
 * Drives the home-network step shared by adding a device and changing its Wi-Fi. setupGUI sets the
 * step labels from the view model's setupMode and fills a dropdown from the applianceWifis flow;
 * picking a network fills in any stored password. The save button can store the credentials and
 * then calls finishSetup, which validates the fields and sends the config while a waiting dialog
 * is shown. finishSetup then opens the success screen, a timeout screen or an error dialog
 * depending on the result. Some of those dialogs disconnect from the appliance and return to the
 * main screen when dismissed.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.adapter.WifiArrayAdapter
import com.syrivan.smarthome.appliance.ApplianceErrorType
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.appliance.model.ApplianceConfigResult
import com.syrivan.smarthome.databinding.DlgWaitingBinding
import com.syrivan.smarthome.databinding.FragAddDeviceHomeNetworkBinding
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.model.WifiInfo
import com.syrivan.smarthome.utils.abortAddDevice
import com.syrivan.smarthome.utils.errorStyle
import com.syrivan.smarthome.utils.getDrawable
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.validate
import com.alretia.kaiteki.retrofit.RetrofitResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat

@AndroidEntryPoint
class FragAddDeviceHomeNetwork :
    Hilt_FragAddDeviceHomeNetwork<FragAddDeviceHomeNetworkBinding>(FragAddDeviceHomeNetworkBinding::inflate) {

    /**
     * Scoped to the navAddDevice navigation graph, so every destination in that graph that uses
     * this delegate gets the same instance while the graph stays on the back stack.
     */
    internal val viewModel: AddDeviceViewModel by hiltNavGraphViewModels(R.id.navAddDevice)

    /**
     * Enabled from the start, so system back always jumps straight to the main screen. It skips
     * the abortAddDevice wrapper and the disconnectFromAppliance call that the top navigation
     * button uses.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateSafe(NavRootDirections.actionGlobalFragMain())
        }
    }

    override fun FragAddDeviceHomeNetworkBinding.setupGUI() {
        val binding = this
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again each time setupGUI runs for a new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        binding.topSection.setOnNavigationButtonClickListener {
            abortAddDevice {
                viewModel.disconnectFromAppliance()
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }

        // Any other setupMode leaves the step label and header texts as the layout defines them.
        when (viewModel.setupMode) {
            SetupMode.CHANGE_WIFI -> changeWifiMode(binding)
            SetupMode.ADD -> addDeviceMode(binding)
            else -> Unit
        }

        binding.ivAppliance.load(viewModel.applianceType.getDrawable()) {
            progress(binding.ivAppliance)
        }

        // Choosing an item goes through onItemClick, which fills both the network and password
        // fields.
        val adapter = WifiArrayAdapter(requireContext()) { wifiInfo -> onItemClick(binding, wifiInfo) }
        binding.edNetwork.setAdapter(adapter)

        // The progress view shows while a load is running. A Success replaces the whole adapter
        // list, and null data counts as empty, which clears it. The dropdown opens 200 ms later
        // through the view's message queue, and only when at least one network came back.
        launchAndCollectWithViewLifecycleState(viewModel.applianceWifis) { resource ->
            binding.progress.isVisible = resource.running
            if (resource is RetrofitResource.Success<List<WifiInfo>>) {
                val wifis = resource.data
                adapter.clear()
                adapter.addAll(wifis.orEmpty())
                if (!wifis.isNullOrEmpty()) {
                    binding.edNetwork.postDelayed({
                        binding.edNetwork.showDropDown()
                    }, 200)
                }
            }
            // NoSuccess and Error get the same indefinite snackbar. It stays until its retry
            // action calls refreshApplianceWifis or another snackbar replaces it.
            if (resource is RetrofitResource.NoSuccess || resource is RetrofitResource.Error) {
                snackBar(R.string.error_loading_wifis) {
                    errorStyle()
                    setAction(R.string.retry) {
                        viewModel.refreshApplianceWifis()
                    }
                    setDuration(Snackbar.LENGTH_INDEFINITE)
                }
            }
        }
        // Credentials are stored only when the box is checked and at least one field is non-blank.
        // For example, network "  " with password "abc" is stored as network "" and password
        // "abc". finishSetup runs in every case.
        binding.btnSave.setOnClickListener {
            if (binding.cbRememberPassword.isChecked) {
                val network = binding.edNetwork.getString().trim()
                val password = binding.edPassword.getString()
                if (network.isNotBlank() || password.isNotBlank()) {
                    viewModel.saveWifiToPersistence(network, password)
                }
            }
            finishSetup(binding)
        }
    }

    /**
     * In change-Wi-Fi mode the counter reads "3 of 3" and the progress view is set to 100. This is
     * the same view whose visibility the Wi-Fi loading state toggles.
     */
    private fun changeWifiMode(binding: FragAddDeviceHomeNetworkBinding) {
        binding.lbl4of4.text = getString(R.string.x_of_x, 3, 3)
        binding.progress.setProgress(100)

        binding.lblSettings.text = getString(R.string.wifi)
        binding.topSection.text = getString(R.string.change_wifi_title)
    }

    /**
     * Add mode only changes the counter to "4 of 4" and keeps the layout's progress value.
     */
    private fun addDeviceMode(binding: FragAddDeviceHomeNetworkBinding) {
        binding.lbl4of4.text = resources.getString(R.string.x_of_x, 4, 4)
    }

    /**
     * The config is sent in lifecycleScope, which belongs to the fragment rather than its view.
     * The network name is trimmed before both validation and sending, but the password is sent
     * exactly as typed.
     */
    internal fun finishSetup(binding: FragAddDeviceHomeNetworkBinding) {
        binding.root.closeKeyboard()

        val network = binding.edNetwork.getString().trim()
        val password = binding.edPassword.getString()

        // The config is sent only when validation succeeds. The network must be non-empty after
        // trimming. The password is not trimmed, but an all-whitespace password is rejected.
        validate {
            verify(binding.tilNetwork, R.string.error_field_empty) { network.isNotEmpty() }
            verify(binding.tilPassword, R.string.error_field_empty) { password.isNotBlank() }
        }.onSuccess {
            lifecycleScope.launch {
                // The waiting dialog stays up for at least 700 ms, even if sendConfigAndLeaveSetup
                // returns sooner.
                val result = withWaitingDialogProgress {
                    viewModel.sendConfigAndLeaveSetup(network, password)
                }
                logcat { "sendConfigAndLeaveSetup: $result" }
                // Left carries an ApplianceConfigResult describing the failure. Right means the
                // config went through and leads to the success screen.
                when (result) {
                    is Either.Left -> {
                        when (val error = result.value) {
                            // Dismissing this dialog, by OK or otherwise, disconnects and leaves
                            // the add-device flow.
                            ApplianceConfigResult.NotReady -> {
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
                            // This dialog has no dismiss listener, so the user stays on this
                            // screen with the fields intact and can press save again.
                            ApplianceConfigResult.CommunicationError -> {
                                showMaterialAlertDialog {
                                    setTitle(R.string.error_title)
                                    setMessage(R.string.dlg_config_error_appliance_timeout)
                                    setPositiveButton(android.R.string.ok, null)
                                }
                            }
                            ApplianceConfigResult.ConnectionTestTimeout -> {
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
                            is ApplianceConfigResult.ConnectionTestFailed -> {
                                // Each errorType maps to a message and a quit flag. NOERROR, wrong
                                // password, MAC filter and unreachable network keep the user here
                                // to fix things. For example, WIFIMACFILTERENABLED gives the
                                // MAC-filter text with quit false. Any other type is shown with
                                // the detailed text and ends the flow.
                                val (errorMsg, quit) = when (error.errorType) {
                                    ApplianceErrorType.NOERROR -> {
                                        getString(
                                            R.string.dlg_config_error_detailed,
                                            error.errorType
                                        ) to false
                                    }
                                    ApplianceErrorType.WRONGPASSWORDFORAPPLIANCETOHOMEWIFI -> {
                                        getString(R.string.appliance_error_wrong_password) to false
                                    }
                                    ApplianceErrorType.WIFIMACFILTERENABLED -> {
                                        getString(R.string.appliance_error_mac_filter) to false
                                    }
                                    ApplianceErrorType.WIFINOTREACHABLE -> {
                                        getString(R.string.appliance_error_wifi_not_reachable) to false
                                    }
                                    else -> {
                                        getString(
                                            R.string.dlg_config_error_detailed,
                                            error.errorType
                                        ) to true
                                    }
                                }
                                showMaterialAlertDialog {
                                    setTitle(R.string.error_title)
                                    setMessage(errorMsg)
                                    setPositiveButton(android.R.string.ok, null)
                                    // Runs on any dismissal. It disconnects and navigates away
                                    // only when the error type above set quit to true.
                                    setOnDismissListener {
                                        if (quit) {
                                            viewModel.disconnectFromAppliance()
                                            navigateSafe(NavRootDirections.actionGlobalFragMain())
                                        }
                                    }
                                }
                            }
                            // Guard moves to its own timeout screen, and Sense shows a dialog and
                            // then exits. For other appliance types nothing is shown; the waiting
                            // dialog is already gone, so the user stays on this screen.
                            ApplianceConfigResult.DashboardUpdateTimeout -> {
                                when (viewModel.applianceType) {
                                    ApplianceType.Guard -> {
                                        navigate(
                                            FragAddDeviceHomeNetworkDirections.actionFragAddDeviceHomeNetworkToFragAddDeviceTimeout()
                                        )
                                    }
                                    ApplianceType.Sense -> {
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
                                    else -> Unit
                                }
                            }
                        }
                    }
                    is Either.Right -> {
                        navigate(
                            FragAddDeviceHomeNetworkDirections.actionFragAddDeviceHomeNetworkToFragAddDeviceSuccess()
                        )
                    }
                }
            }
        }
    }

    /**
     * The function is inline, so the lambda can suspend inside the caller's coroutine. The dialog
     * cannot be cancelled by the user, and it is closed in finally whether block returns, throws
     * or is cancelled.
     */
    private suspend inline fun <T : Any> withWaitingDialogProgress(block: () -> T): T {
        val dialog = showMaterialAlertDialog {
            setCancelable(false)
            setTitle(getString(R.string.setup_loading_title))
            setMessage(getString(R.string.setup_loading_description))
            setView(DlgWaitingBinding.inflate(layoutInflater).root)
        }
        val startTime = System.currentTimeMillis()
        val minimumTime = 700L
        try {
            return block()
        } finally {
            // NonCancellable lets the delay and dismiss still run after the coroutine is
            // cancelled. Main.immediate keeps the dismiss on the main thread without an extra
            // dispatch when already there.
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                // If block took 300 ms, diff is 400 and the dialog waits 400 ms more. If it took
                // 680 ms, diff is 20, and gaps of 50 ms or less are skipped. Past 700 ms diff is
                // negative, so there is no wait.
                val diff = minimumTime - (System.currentTimeMillis() - startTime)
                if (diff > 50)
                    delay(diff)
                // The check skips dismiss when the dialog is already closed, for example because
                // the view went away during the wait.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    private fun onItemClick(binding: FragAddDeviceHomeNetworkBinding, wifiInfo: WifiInfo) {
        // Passing false as the filter argument sets the text without refiltering the adapter, so
        // the list is not narrowed to the chosen name.
        binding.edNetwork.setText(wifiInfo.ssid, false)
        // add password
        binding.edPassword.setString(viewModel.checkIfPersistenceHasPasswordForSSID(wifiInfo.ssid).orEmpty())
        binding.edNetwork.dismissDropDown()
    }
}
