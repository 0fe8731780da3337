/*
 * Shows the screen for a failed firmware update and wires its exits: the back button calls
 * abortFotaUpdate with navigation to the main screen as its block, help opens a dialog, support
 * opens the firmware help article in a browser, and retry returns to the start screen. The
 * FotaViewModel is scoped to the navFota graph, so this screen shares one instance with the other
 * destinations in that graph and reads the target version and start arguments from it.
 */
package com.syrivan.smarthome.ui.fota

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragFotaFailedBinding
import com.syrivan.smarthome.utils.abortFotaUpdate
import com.syrivan.smarthome.utils.openBrowserIntent
import com.syrivan.smarthome.utils.setFotaHelpDialog
import com.syrivan.smarthome.viewmodel.FotaViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

// Help desk article about updating and checking the firmware
private const val fotaFaqUrl =
    "https://support.example/space/DE/904986641/Aktualisieren%2F%C3%9Cberpr%C3%BCfen+der+Firmware"

@AndroidEntryPoint
class FragFotaFailed : Hilt_FragFotaFailed<FragFotaFailedBinding>(FragFotaFailedBinding::inflate) {

    val viewModel by hiltNavGraphViewModels<FotaViewModel>(R.id.navFota)

    override fun FragFotaFailedBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            abortFotaUpdate {
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }

        topSection.setOnHelpButtonClickListener { showHelpDialog() }

        lbl4of4.text = getString(
            R.string.x_of_x, 3, 3
        )

        lblDescription.text = getString(
            R.string.fota_failed_description,
            viewModel.targetVersion
        )
        btnSupport.setOnClickListener { requireContext().openBrowserIntent(fotaFaqUrl) }
        btnTryAgain.setOnClickListener {
            // Retry reuses the location, room and appliance IDs held in the shared view model, so
            // the flow restarts for the same appliance.
            val args = viewModel.args
            navigateSafe(
                FragFotaFailedDirections.actionFragFotaFailedToFragFotaStart(
                    args.locationId,
                    args.roomId,
                    args.applianceId
                )
            )
        }
    }

    private fun showHelpDialog() {
        showMaterialAlertDialog {
            setTitle(R.string.still_need_help)
            setFotaHelpDialog {
                requireContext().openBrowserIntent(fotaFaqUrl)
            }
            // A null listener makes Continue only close the dialog.
            setPositiveButton(R.string.dialog_continue, null)
        }
    }
}
