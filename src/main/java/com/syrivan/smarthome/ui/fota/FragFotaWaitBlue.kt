package com.syrivan.smarthome.ui.fota

import arrow.core.Either
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.DlgWaitingBinding
import com.syrivan.smarthome.databinding.FragFotaWaitBlueBinding
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.utils.abortFotaUpdate
import com.syrivan.smarthome.utils.getMajorVersion
import com.syrivan.smarthome.utils.getMinorVersion
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.FotaViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

/**
 * This fragment is responsible for the view that tells the user to install the update.
 * The user can proceed when the appliance has entered its update mode (= blue light blink).
 * When he proceeds, the app starts its polling procedure to wait until the update process finishes.
 */
@AndroidEntryPoint
class FragFotaWaitBlue : Hilt_FragFotaWaitBlue<FragFotaWaitBlueBinding>(FragFotaWaitBlueBinding::inflate) {

    /**
     * Scoped to the navFota graph, so the target version set here is shared with the other screens
     * of that graph.
     */
    private val viewModel: FotaViewModel by hiltNavGraphViewModels(R.id.navFota)

    override fun FragFotaWaitBlueBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            abortFotaUpdate {
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }
        lbl4of4.text = getString(R.string.x_of_x, 2, 3)

        topSection.setOnHelpButtonClickListener {
            showHelpDialog()
        }

        /**
         * When this button is clicked, the app loads the appliance data and starts waiting for the appliance
         * to be in update-mode
         */
        btnInstall.setOnClickListener {
            launchWithProcess {
                viewModel.getApplianceDataAndUpdate()
                    .onLeft { handleError(it) }
                    .onRight { (appliance, details) ->
                        viewModel.targetVersion = details.softwareVersion
                        // This is the appliance version before the update, which decides how the
                        // update is awaited.
                        checkFirmwareVersion(appliance.version.orEmpty())
                    }
            }
        }
    }

    /**
     * Currently, the version comparison for determining the use of checkForUpdateRunning or
     * checkForUpdateComplete is only based on the major and minor digits of the version.
     *
     * @param versionString the loaded version information of the appliance, before downloading new version
     */
    private fun checkFirmwareVersion(versionString: String) {

        //if the firmware version is smaller/equal than 1.44 then wait for the update to be running and then wait to complete. Else only wait to complete.
        if (versionString.getMajorVersion() * 100 + versionString.getMinorVersion() <= 144) {
            // Major and minor are folded into one number, so 1.44 gives 1*100+44 = 144 and takes
            // this path, while 1.45 gives 145 and only waits for completion.
            checkForUpdateRunning()
        } else {
            checkForUpdateComplete()
        }
    }

    private fun checkForUpdateRunning() {
        // Tied to the fragment's lifecycle, so the wait is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            withWaitRunningDialog {
                viewModel.waitForApplianceUpdateRunning()
            }.also { eitherResult ->
                logcat(LogPriority.DEBUG) { ">>> fota waiting for button press :" + eitherResult }

                when (eitherResult) {
                    is Either.Right -> {
                        if (eitherResult.value)
                            // Only once the update is reported as running does polling for its
                            // completion start; false goes to the failure screen.
                            checkForUpdateComplete()
                        else {
                            val action = FragFotaWaitBlueDirections.actionFragFotaWaitBlueToFragFotaFailed()
                            navigateSafe(action)
                        }
                    }

                    is Either.Left -> {
                        // An error leaves the user on this screen without navigating.
                        handleError(eitherResult.value)
                    }
                }


            }
        }
    }

    /**
     * Start the polling procedure on the appliance. when true, the fragment for the success of the FOTA case will be
     * navigated to. Otherwise, the failure fragment will take place
     */
    private fun checkForUpdateComplete(){
        lifecycleScope.launch {
            withUpdateProgressDialog {
                viewModel.waitForApplianceUpdate()
            }.also { eitherResult ->
                logcat(LogPriority.DEBUG) { ">>> polling fota result :" + eitherResult }

                when (eitherResult){
                    is Either.Right -> {
                        if (eitherResult.value) {
                            val action = FragFotaWaitBlueDirections.actionFragFotaWaitBlueToFragFotaSuccess()
                            navigateSafe(action)
                        } else {
                            val action = FragFotaWaitBlueDirections.actionFragFotaWaitBlueToFragFotaFailed()
                            navigateSafe(action)
                        }
                    }

                    is Either.Left -> handleError(eitherResult.value)

                }

            }
        }
    }

    /** This Help Dialog creates an AlertDialog to provide additional information to the user regarding the current
     * Fota-update step. **/
    private fun showHelpDialog() {
        showMaterialAlertDialog {
            setTitle(R.string.fota_wait_until_blue_help_title)
            setMessage(R.string.fota_wait_until_blue_help_description)
            setPositiveButton(R.string.dialog_continue, null)
        }
    }

    /**
     * While this [block] is running, a dialog for waiting until the update is running will be shown.
     * The dialog stays visible for at least 700 ms.
     */
    private suspend inline fun <T> withWaitRunningDialog(block: () -> T): T {
        val d = showMaterialAlertDialog {
            // The user cannot close the dialog while the block is still waiting.
            setCancelable(false)
            setTitle(getString(R.string.wait_flash_green))
            setMessage(getString(R.string.wait_flash_green_description))
            setView(DlgWaitingBinding.inflate(layoutInflater).root)
        }
        // If the block finishes after 200 ms, the finally block waits about 500 ms more before
        // dismissing.
        val minDismiss = System.currentTimeMillis() + 700
        try {
            // Returning inside try still runs finally, so the dialog is dismissed on success,
            // exception or cancellation.
            return block()
        } finally {
            // NonCancellable lets the delay and dismiss run even after lifecycleScope is
            // cancelled, and the main dispatcher is needed because the dialog is a view.
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                val remaining = minDismiss - System.currentTimeMillis()
                // Remaining is negative when the block took longer than 700 ms; gaps of 50 ms or
                // less are not worth waiting for.
                if (remaining > 50) delay(remaining)
                // The dialog may already have been dismissed by its window going away, so it is
                // only dismissed while still showing.
                if (d.isShowing) d.dismiss()
            }
        }
    }

    /**
     * While this [block] is running, a update progress dialog will be shown.
     * The dialog stays visible for at least 700 ms.
     */
    private suspend inline fun <T> withUpdateProgressDialog(block: () -> T): T {
        val d = showMaterialAlertDialog {
            setCancelable(false)
            setTitle(getString(R.string.fota_loading_title))
            setMessage(getString(R.string.fota_loading_description))
            setView(DlgWaitingBinding.inflate(layoutInflater).root)
        }
        // Same minimum display time as the waiting dialog: a 200 ms block leads to about 500 ms of
        // extra waiting.
        val minDismiss = System.currentTimeMillis() + 700
        try {
            return block()
        } finally {
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                val remaining = minDismiss - System.currentTimeMillis()
                if (remaining > 50) delay(remaining)
                if (d.isShowing) d.dismiss()
            }
        }
    }
}
