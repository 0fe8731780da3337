/*
 * Shows a legal-information settings screen where the top bar's navigation button returns to the
 * previous screen and three buttons each open a fixed web page through the openBrowserIntent
 * context extension.
 */
package com.syrivan.smarthome.ui.settings

import com.syrivan.smarthome.databinding.FragSettingsLegalBinding
import com.syrivan.smarthome.utils.openBrowserIntent
import com.alretia.kaiteki.architecture.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSettingsLegal : Hilt_FragSettingsLegal<FragSettingsLegalBinding>(FragSettingsLegalBinding::inflate) {

    /**
     * Written as an extension on the binding, so topSection and the buttons resolve to its views
     * without a binding prefix.
     */
    override fun FragSettingsLegalBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }

        btnTerms.setOnClickListener {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click runs.
            requireContext().openBrowserIntent(
                "https://docs.vendor.example/tandc/SenseGuard-App-Terms-of-Use-de.html"
            )
        }
        btnImprint.setOnClickListener {
            requireContext().openBrowserIntent(
                "https://www.vendor.example/de_DE/imprint"
            )
        }
        btnPrivacy.setOnClickListener {
            requireContext().openBrowserIntent(
                "https://docs.vendor.example/tandc/SenseGuard-App-Privacy-Policy-de.html"
            )
        }
    }
}
