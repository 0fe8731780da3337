/*
 * Drives the installation step of the add-device flow in one of two shapes, chosen by the
 * setupMode navigation argument. In CHANGE_WIFI it fetches credentials for an existing appliance
 * before the Wi-Fi step; in ADD it shows installation steps for the appliance type. run copies the
 * navigation arguments into an AddDeviceViewModel shared across the navAddDevice graph, and
 * setupGUI then branches on the mode. Both branches end by navigating to the Wi-Fi screen. ADD
 * reads the appliance type from the view model, so it depends on that value having been stored
 * there.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.databinding.FragAddDeviceInstallationBinding
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.abortAddDevice
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragAddDeviceInstallation :
        Hilt_FragAddDeviceInstallation<FragAddDeviceInstallationBinding>(
            FragAddDeviceInstallationBinding::inflate) {

    /**
     * Scoped to the navAddDevice graph, so screens in this flow share one instance holding room,
     * location, type, setup mode and credentials.
     */
    private val viewModel: AddDeviceViewModel by hiltNavGraphViewModels(R.id.navAddDevice)
    private val args: FragAddDeviceInstallationArgs by navArgs()

    override fun run() {
        // Arguments are copied only when room and location are both non-zero and an appliance id
        // is present. For example, roomId 0 copies nothing, and the view model keeps whatever
        // earlier screens stored.
        if (args.roomId != 0L && args.locationId != 0L) {
            if (!args.applianceId.isNullOrEmpty()) {
                logcat { ">>> setting args : ${args.setupMode} ${args.locationId} ${args.roomId} ${args.applianceId} ${args.applianceId}" }
                viewModel.setRoomId(args.roomId)
                viewModel.setLocationId(args.locationId)
                viewModel.applianceType = args.applianceType
                viewModel.setupMode = args.setupMode
            }
        }
    }

    /**
     * The toolbar's navigation button abandons the whole flow through abortAddDevice and goes to
     * the main screen rather than one step back. Setup modes other than CHANGE_WIFI and ADD leave
     * the inflated layout as it is.
     */
    override fun FragAddDeviceInstallationBinding.setupGUI() {
        with(toolbar) {
            setOnNavigationButtonClickListener {
                abortAddDevice {
                    navigateSafe(NavRootDirections.actionGlobalFragMain())
                }
            }
        }
        when (args.setupMode) {
            SetupMode.CHANGE_WIFI -> {
                changeWifiMode()
            }
            SetupMode.ADD -> {
                addDeviceMode()
            }
            else -> {

            }
        }
    }

    private fun FragAddDeviceInstallationBinding.changeWifiMode() {
        val deviceType = args.applianceType
        logcat { ">>> change wifi with : $deviceType" }
        // The Wi-Fi change is shown as step 1 of 3 at 33 percent, while ADD shows step 2 of 4.
        lbl2of4.text = getString(R.string.x_of_x, 1, 3)
        progress.progress = 33
        toolbar.text = getString(R.string.change_wifi_title)
        lblSettings.text = getString(R.string.wifi)
        toolbar.statusBarImg = resources.getDrawable(R.drawable.ic_wifi_excellent)
        ivApplianceGuard.isVisible = false
        ivApplianceSense.isVisible = false
        btnPrevious.isVisible = false
        // Every step row except the first label is hidden, because that label holds the whole
        // type-specific instruction text.
        listOf(
            tvFirst, lblSecond, tvSecond,
            lblThird, tvThird, lblFourth, tvFourth, lblFifth, tvFifth
        ).forEach {
            it.isVisible = false
        }
        when (deviceType) {
            ApplianceType.Guard -> {
                tvSubtitle.text = getString(R.string.change_wifi_steps_title_guard)
                lblFirst.text = getString(R.string.change_wifi_steps_text_guard)
            }
            ApplianceType.Sense -> {
                tvSubtitle.text = getString(R.string.change_wifi_steps_title_sense)
                lblFirst.text = getString(R.string.change_wifi_steps_text_sense)
            }
            else -> {

            }

        }
        with(btnNext) {
            setOnClickListener {
                // Without an appliance id the button does nothing, which is also what makes the !!
                // below hold.
                if (!args.applianceId.isNullOrEmpty()) {
                    // Fetch credentials for the existing appliance before moving on to the Wi-Fi step
                    prepareLaunchWithProcess {
                        viewModel.prepareReintegrate(args.applianceId!!, args.locationId, args.roomId)
                    }.startAndThen {
                        // On failure the error goes to handleError and the screen stays put. On
                        // success the credentials are stored in the shared view model before
                        // navigating to the Wi-Fi screen.
                        it.onLeft { err ->
                            handleError(err)
                        }.onRight { deviceCredentials ->
                            logcat { ">>> storing device credentials" }
                            viewModel.storeApplianceCredentials(deviceCredentials)
                            navigateSafe(
                                FragAddDeviceInstallationDirections.actionFragAddDeviceInstallationToFragAddDeviceWifi()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun FragAddDeviceInstallationBinding.addDeviceMode() {
        // Unlike changeWifiMode, the type comes from the view model rather than the arguments.
        val deviceType = viewModel.applianceType
        lbl2of4.text = getString(R.string.x_of_x, 2, 4)
        btnNext.setOnClickListener {
            navigateSafe(
                FragAddDeviceInstallationDirections.actionFragAddDeviceInstallationToFragAddDeviceWifi()
            )
        }
        // Previous only exists in ADD mode; changeWifiMode hides it.
        btnPrevious.setOnClickListener {
            popBackStack()
        }
        // Guard has five installation steps, while Sense has four, so Sense hides the fifth row.
        // Other types leave the images and step texts as inflated.
        when (deviceType) {
            ApplianceType.Guard -> {
                ivApplianceGuard.isVisible = true
                ivApplianceSense.isVisible = false
                tvFirst.setText(R.string.installation_guard_step_1)
                tvSecond.setText(R.string.installation_guard_step_2)
                tvThird.setText(R.string.installation_guard_step_3)
                tvFourth.setText(R.string.installation_guard_step_4)
                tvFifth.setText(R.string.installation_guard_step_5)
                tvFifth.isVisible = true
                lblFifth.isVisible = true
            }
            ApplianceType.Sense -> {
                ivApplianceGuard.isVisible = false
                ivApplianceSense.isVisible = true
                tvFirst.setText(R.string.installation_sense_step_1)
                tvSecond.setText(R.string.installation_sense_step_2)
                tvThird.setText(R.string.installation_sense_step_3)
                tvFourth.setText(R.string.installation_sense_step_4)
                tvFifth.isVisible = false
                lblFifth.isVisible = false
            }
            else -> {

            }

        }
    }
}
