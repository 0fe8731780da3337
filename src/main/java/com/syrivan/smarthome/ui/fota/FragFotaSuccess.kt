/*
 * Shows the last step of the firmware update flow, filling its description with targetVersion from
 * a FotaViewModel scoped to the navFota graph, so it is the same instance that graph's other
 * screens share. The dashboard button goes straight to the main screen, while the top bar's
 * navigation button reaches it only through abortFotaUpdate.
 */
package com.syrivan.smarthome.ui.fota

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragFotaSuccessBinding
import com.syrivan.smarthome.utils.abortFotaUpdate
import com.syrivan.smarthome.utils.openBrowserIntent
import com.syrivan.smarthome.utils.setFotaHelpDialog
import com.syrivan.smarthome.viewmodel.FotaViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragFotaSuccess : Hilt_FragFotaSuccess<FragFotaSuccessBinding>(
    FragFotaSuccessBinding::inflate
) {

    private val viewModel: FotaViewModel by hiltNavGraphViewModels(R.id.navFota)

    override fun FragFotaSuccessBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            // Navigation to the main screen happens only if abortFotaUpdate invokes this callback.
            abortFotaUpdate {
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }
        topSection.setOnHelpButtonClickListener { showHelpDialog() }

        // Formats the step label with 3 and 3, marking the last step; FragFotaUnplug uses 1 and 3.
        lbl4of4.text = getString(R.string.x_of_x, 3, 3)

        lblDescription.text = getString(
            R.string.fota_success_description,
            viewModel.targetVersion
        )

        btnToDashboard.setOnClickListener {
            navigateSafe(NavRootDirections.actionGlobalFragMain())
        }
    }

    private fun showHelpDialog() = showMaterialAlertDialog {
        setTitle(R.string.still_need_help)
        setFotaHelpDialog {
            requireContext().openBrowserIntent(
                "https://helpdesk.example/space/DE/904986641/Aktualisieren%2F%C3%9Cberpr%C3%BCfen+der+Firmware"
            )
        }
        // A null listener leaves the button to just dismiss the dialog.
        setPositiveButton(R.string.dialog_continue, null)
    }

}
