/*
 * Runs the Wi-Fi step of adding an appliance or changing its network. The fragment lists scanned
 * networks, and the user picks one. A barcode scanner then returns a code, which is decoded into a
 * password that the view model uses to connect. State lives in an AddDeviceViewModel scoped to the
 * navAddDevice graph, so the chosen SSID and setup mode are shared with the other screens of that
 * flow. setupGUI sets labels by mode, wires the list and scanner listener, then asks for fine
 * location permission.
 */
package com.syrivan.smarthome.ui.addDevice

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.adapter.WifiAdapter
import com.syrivan.smarthome.adapter.WifiLoadStateAdapter
import com.syrivan.smarthome.appliance.ApplianceInfoUtil
import com.syrivan.smarthome.databinding.FragAddDeviceWifiBinding
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.model.WifiInfo
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.abortAddDevice
import com.syrivan.smarthome.utils.errorStyle
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.launchAndCollectLatestWithViewLifecycleState
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logcat.asLog
import logcat.logcat

@AndroidEntryPoint
class FragAddDeviceWifi :
    Hilt_FragAddDeviceWifi<FragAddDeviceWifiBinding>(FragAddDeviceWifiBinding::inflate) {

    /**
     * Scoped to the navAddDevice graph rather than this fragment, so values written here survive
     * the trip to the barcode scanner and back.
     */
    private val viewModel by hiltNavGraphViewModels<AddDeviceViewModel>(R.id.navAddDevice)

    /**
     * Registered as a property so it exists before the fragment is created, which the Activity
     * Result API requires; launching it is deferred to setupGUI.
     */
    private val permissionContract =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionResult(isGranted)
        }


    override fun FragAddDeviceWifiBinding.setupGUI() {

        // Any other setup mode keeps the texts from the layout.
        when (viewModel.setupMode) {
            SetupMode.CHANGE_WIFI -> changeWifiMode(this)
            SetupMode.ADD -> addDeviceMode(this)
            else -> Unit
        }

        val wifiLoadStateAdapter = WifiLoadStateAdapter()
        val wifiAdapter = WifiAdapter(this@FragAddDeviceWifi::itemClick)
        // The load-state adapter comes first, so its indicator sits above the networks until a
        // non-empty list hides it.
        recycler.adapter = ConcatAdapter(wifiLoadStateAdapter, wifiAdapter)

        topSection.setOnNavigationButtonClickListener {
            abortAddDevice {
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }
        btnPrevious.onClick {
            popBackStack()
        }

        launchAndCollectLatestWithViewLifecycleState(viewModel.wifiFlow) {
            // Empty emissions are ignored, so the loading row stays visible and any list already
            // shown is kept.
            if (it.isNotEmpty()) {
                wifiLoadStateAdapter.setVisible(false)
                wifiAdapter.submitList(it)
            }
        }

        // The key has to match the one the scanner posts its result under; a result that parses to
        // null is only logged.
        setFragmentResultListener("barcode.scanner.result") { _, data ->
            val barcode = FragBarcodeScanner.parseResult(data)
            if (barcode == null) {
                logcat { ">>> barcode is null" }
            } else {
                handleBarcode(barcode)
            }
        }

        // Runs on every setupGUI call; the answer goes to permissionResult.
        permissionContract.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun changeWifiMode(binding: FragAddDeviceWifiBinding) = binding.apply {
        // The change-Wi-Fi flow has three steps and this is the second, so the bar shows 66, about
        // two thirds.
        lbl3of4.text = getString(R.string.x_of_x, 2, 3)
        progress.progress = 66
        lblSettings.text = getString(R.string.wifi)
        topSection.text = getString(R.string.change_wifi_title)
        tvSubtitle.text = getString(R.string.reconnect_device_wifi)
        tvDescription.text = getString(R.string.reconnect_device_wifi_text)
    }

    private fun addDeviceMode(binding: FragAddDeviceWifiBinding) = binding.apply {
        lbl3of4.text = getString(R.string.x_of_x, 3, 4)
    }

    private fun handleBarcode(barcode: String) {
        // Decoding uses the appliance type held in the shared view model; the result is a Kotlin
        // Result, so exactly one of the success and failure branches below runs.
        val decodeApplianceInfo = ApplianceInfoUtil.decodeApplianceInfo(viewModel.applianceType, barcode)
        logcat { ">>> $decodeApplianceInfo" }
        if (decodeApplianceInfo.isSuccess) {
            val value = decodeApplianceInfo.getOrThrow()
            // performConnect runs inside a coroutine on the fragment's lifecycleScope.
            lifecycleScope.launch {
                performConnect(value.password)
            }
        }
        // On a decode failure the exception is logged and the user gets an error-styled snackbar.
        decodeApplianceInfo.exceptionOrNull()?.let {
            logcat { it.asLog() }
            snackBar("error loading barcode") {
                errorStyle()
            }
        }
    }

    private fun performConnect(password: String) {
        prepareLaunchWithProcess {
            viewModel.connectToAppliance(password)
        }.startAndThen {
            if (it) {
                // ADD mode goes straight to the home network step; other modes first ask the
                // appliance for its preconfig state.
                if (viewModel.setupMode == SetupMode.ADD) {
                    navigateSafe(FragAddDeviceWifiDirections.actionFragAddDeviceWifiToFragAddDeviceHomeNetwork())
                } else {
                    prepareLaunchWithProcess {
                        viewModel.getWifiPreconfigState()
                    }.startAndThen { either ->
                        either.onLeft {
                            showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
                                setTitle(R.string.error_title)
                                setMessage(R.string.network_error_io)
                                setPositiveButton(android.R.string.ok, null)
                            }
                        }
                        either.onRight { wifiPreconfigData ->
                            logcat { ">>> wifi preconfig : ${wifiPreconfigData.status}" }
                            // Statuses 0 and 1 both lead to the home network step; any other
                            // status leaves the user on this screen.
                            when (wifiPreconfigData.status) {
                                0 -> navigateSafe(FragAddDeviceWifiDirections.actionFragAddDeviceWifiToFragAddDeviceHomeNetwork())

                                1 -> navigateSafe(FragAddDeviceWifiDirections.actionFragAddDeviceWifiToFragAddDeviceHomeNetwork())
                            }
                        }
                    }
                }
            } else {
                showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
                    setTitle(R.string.error_title)
                    setMessage(R.string.network_error_io)
                    setPositiveButton(android.R.string.ok, null)
                }
            }
        }
    }


    private fun permissionResult(isGranted: Boolean) {
        // Nothing happens when permission is granted.
        if (!isGranted)
            showMaterialAlertDialog {
                setCancelable(false)
                setTitle(R.string.dlg_missing_location_permission)
                setMessage(R.string.dlg_missing_location_permission_msg)
                // Opens this app's details page in the system settings; runCatching drops any
                // failure to start that screen.
                setPositiveButton(R.string.grant) { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", requireContext().packageName, null)
                    }
                    runCatching {
                        startActivity(intent)
                    }
                }
                setNegativeButton(R.string.back, null)
                // The dialog can't be cancelled, so it closes only through its buttons; either
                // button then leaves this screen.
                setOnDismissListener {
                    popBackStack()
                }
            }
    }

    private fun itemClick(item: WifiInfo) {
        // The SSID is stored in the shared view model before the scanner opens, so it is still
        // there when the scan result returns.
        viewModel.applianceSSID = item.ssid
        navigateSafe(FragAddDeviceWifiDirections.actionFragAddDeviceWifiToFragBarcodeScanner())
    }
}
