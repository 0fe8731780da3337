/*
 * Shows the first step of the firmware update flow, with its step label formatted with 1 and 3
 * through the x_of_x string. The next button moves on to FragFotaWaitBlue, while the navigation
 * button returns to the main screen only if abortFotaUpdate runs the given callback.
 */
package com.syrivan.smarthome.ui.fota

import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragFotaUnplugBinding
import com.syrivan.smarthome.utils.abortFotaUpdate
import com.alretia.kaiteki.architecture.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragFotaUnplug : Hilt_FragFotaUnplug<FragFotaUnplugBinding>(
    FragFotaUnplugBinding::inflate
) {

    override fun FragFotaUnplugBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            abortFotaUpdate {
                navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }

        lbl4of4.text = getString(R.string.x_of_x, 1, 3)

        btnNext.setOnClickListener {
            navigateSafe(FragFotaUnplugDirections.actionFragFotaUnplugToFragFotaWaitBlue())
        }
    }

}
