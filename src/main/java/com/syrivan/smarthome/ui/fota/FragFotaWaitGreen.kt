/*
 * Screen for the firmware-update step where the user waits for the appliance. The back action
 * aborts the update and returns to the main screen. Next runs the view model's wait behind a
 * blocking waiting dialog, logs the result and passes a failure to handleError. The view model is
 * scoped to the navFota graph, so its state is shared with that graph's other screens.
 */
package com.syrivan.smarthome.ui.fota

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.DlgWaitingBinding
import com.syrivan.smarthome.databinding.FragFotaWaitGreenBinding
import com.syrivan.smarthome.utils.abortFotaUpdate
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
import logcat.logcat

@AndroidEntryPoint
class FragFotaWaitGreen :
    Hilt_FragFotaWaitGreen<FragFotaWaitGreenBinding>(FragFotaWaitGreenBinding::inflate) {

    private val viewModel: FotaViewModel by hiltNavGraphViewModels(R.id.navFota)

    override fun FragFotaWaitGreenBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            abortFotaUpdate {
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }

        topSection.setOnHelpButtonClickListener {
            showHelpDialog()
        }

        // Labels this screen as step 3 of 4 of the update flow.
        lbl4of4.text = getString(R.string.x_of_x, 3, 4)

        btnNext.setOnClickListener {
            lifecycleScope.launch {
                // This runs in lifecycleScope, so leaving the screen cancels the wait, but the
                // finally block still closes the dialog.
                val result = withWaitingDialogProgress {
                    viewModel.waitForApplianceUpdate()
                }
                logcat { ">>> polling fota result :${result}" }
                when (result) {
                    is Either.Left -> handleError(result.value)
                    is Either.Right -> result.value
                }
            }
        }

    }

    private fun showHelpDialog() {
        showMaterialAlertDialog {
            setTitle(R.string.fota_wait_flash_green_help_title)
            setMessage(R.string.fota_wait_flash_green_help_description)
            setPositiveButton(R.string.dialog_continue, null)
        }
    }

    /**
     * Shows a waiting dialog the user cannot dismiss while block runs, and keeps it up for at
     * least 700 ms. Because the function is inline, block may call suspend functions.
     */
    private suspend inline fun <T> withWaitingDialogProgress(block: () -> T): T {
        val dlg = showMaterialAlertDialog {
            setCancelable(false)
            setTitle(getString(R.string.fota_loading_title))
            setMessage(getString(R.string.fota_loading_description))
            setView(DlgWaitingBinding.inflate(layoutInflater).root)
        }
        // keep the waiting dialog visible for at least 700 ms
        val minDismiss = System.currentTimeMillis() + 700
        try {
            return block()
        } finally {
            // NonCancellable lets the delay and dismissal run even after cancellation, and
            // Main.immediate keeps the dialog calls on the main thread.
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                val remaining = minDismiss - System.currentTimeMillis()
                // If block took 200 ms, remaining is about 500 and the dialog waits that long. If
                // block took 680 ms, the 20 ms left are skipped.
                if (remaining > 50L) {
                    delay(remaining)
                }
                if (dlg.isShowing) {
                    dlg.dismiss()
                }
            }
        }
    }
}
