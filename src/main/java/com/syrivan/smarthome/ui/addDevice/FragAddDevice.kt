/*
 * Wires up the add-device screen. Tapping a product entry, either the row itself or its button,
 * starts the add-device flow for that appliance type, and the products link passes a shop URL to
 * openBrowserIntent. The flow is launched through the nearest ancestor FragMain, which is found by
 * walking up the parent fragments, so this screen must be hosted somewhere beneath a FragMain.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.fragment.app.Fragment
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.databinding.FragAddDeviceBinding
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.utils.openBrowserIntent
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragAddDevice : Hilt_FragAddDevice<FragAddDeviceBinding>(FragAddDeviceBinding::inflate) {
    override fun FragAddDeviceBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener { popBackStack() }
        addSense.setOnClickListener { onAddSense() }
        addSense.setOnButtonClickListener { onAddSense() }
        addSenseGuard.setOnClickListener { onAddGuard() }
        addSenseGuard.setOnButtonClickListener { onAddGuard() }
        tvGetProducts.setOnClickListener { requireContext().openBrowserIntent("https://shop.example/") }
    }

    private fun onAddSense() = navigateToAddDevice(ApplianceType.Sense)
    private fun onAddGuard() = navigateToAddDevice(ApplianceType.Guard)

    // Navigation to the add-device graph is owned by the enclosing FragMain
    private fun navigateToAddDevice(applianceType: ApplianceType) {
        var fragment: Fragment = this
        // Climbs one parent per pass until a FragMain is reached; requireParentFragment throws
        // IllegalStateException if the top is reached first, so there is no endless loop.
        while (fragment !is FragMain) {
            fragment = fragment.requireParentFragment()
        }
        fragment.navigate(FragMainDirections.actionFragMainToNavAddDevice(applianceType))
    }
}
