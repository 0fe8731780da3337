/*
 * Sets up the first screen of the navFota graph. The toolbar's navigation button pops this screen
 * off the back stack, and the start button moves on to the unplug destination.
 */
package com.syrivan.smarthome.ui.fota

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragFotaStartBinding
import com.syrivan.smarthome.viewmodel.FotaViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragFotaStart : Hilt_FragFotaStart<FragFotaStartBinding>(FragFotaStartBinding::inflate) {

    /**
     * Scoped to the navFota graph's back stack entry, so destinations in that graph share one
     * instance.
     */
    private val viewModel by hiltNavGraphViewModels<FotaViewModel>(R.id.navFota)

    override fun FragFotaStartBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }
        btnStart.onClick {
            navigateSafe(FragFotaStartDirections.actionFragFotaStartToFragFotaUnplug())
        }
    }
}
