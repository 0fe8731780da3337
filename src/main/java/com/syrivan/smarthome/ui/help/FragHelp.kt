/*
 * Help screen whose two buttons open web pages in a browser: the help-center button always opens
 * one fixed address, while the customer-service button picks a contact page by the device's
 * default language.
 */
package com.syrivan.smarthome.ui.help

import com.syrivan.smarthome.databinding.FragHelpBinding
import com.syrivan.smarthome.utils.openBrowserIntent

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class FragHelp : Hilt_FragHelp<FragHelpBinding>(FragHelpBinding::inflate) {

    override fun FragHelpBinding.setupGUI() {
        btnHelpCenter.setOnClickListener {
            requireContext().openBrowserIntent("https://helpdesk.example")
        }

        btnCustomerService.setOnClickListener {
            requireContext().openBrowserIntent(getCustomerServiceLink())
        }
    }

    private fun getCustomerServiceLink(): String {
        val urls =
            mapOf(
                "en" to "https://helpdesk.example/page/ContactUs",
                "de" to "https://helpdesk.example/page/Kontakt",
                "fi" to "https://helpdesk.example/page/OtaYhteytta",
                "nl" to "https://helpdesk.example/page/ContacteerOns",
                "sv" to "https://helpdesk.example/page/KontaktaOss",
                "da" to "https://helpdesk.example/page/KontaktOs",
            )

        val defaultUrl = "https://helpdesk.example/page/ContactUs"

        // Locale.language is the bare language code without region, so German set for Austria
        // still yields "de".
        val language = Locale.getDefault().language
        // Languages missing from the map fall back to the English page; for example, "fr" gets the
        // ContactUs address.
        val url = urls.getOrDefault(language, defaultUrl)
        return url
    }
}
