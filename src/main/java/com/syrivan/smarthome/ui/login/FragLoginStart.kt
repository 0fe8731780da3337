/*
 * Start screen of the login flow. Login and register navigate within the graph through
 * navigateSafe, while the affiliate and forgot-password buttons open external pages in a Custom
 * Chrome Tab instead of an in-app WebView. prepare sets up a Z-axis shared transition for entering
 * and leaving this screen.
 */
package com.syrivan.smarthome.ui.login

import androidx.compose.ui.text.intl.Locale
import androidx.core.net.toUri
import com.google.android.material.transition.MaterialSharedAxis
import com.syrivan.smarthome.databinding.FragLoginStartBinding
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.handleSystemBarsInsets
import com.alretia.kaiteki.openCustomChromeTab
import com.alretia.kaiteki.setupSharedAxisTransition
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragLoginStart :
    Hilt_FragLoginStart<FragLoginStartBinding>(FragLoginStartBinding::inflate) {

    override fun prepare() {
        // Runs in prepare so the transition is in place before the view is set up.
        setupSharedAxisTransition(MaterialSharedAxis.Z)
    }

    override fun FragLoginStartBinding.setupGUI() {
        scrollView.handleSystemBarsInsets(bottom = true)
        btnLogin.setOnClickListener {
            navigateSafe(FragLoginStartDirections.actionFragLoginStartToFragLoginWebView())
        }
        btnRegister.setOnClickListener {
            navigateSafe(FragLoginStartDirections.actionFragLoginStartToFragLoginRegister())
        }
        btnAffiliate.setOnClickListener {
            val url = "http://registration.vendor.example"
            requireContext().openCustomChromeTab(url.toUri())
        }
        btnForgotPassword.setOnClickListener {
            val url =
                "https://idp.vendor.example/v1/sso/auth/realms/idm-apigw/login-actions/reset-credentials"
            // buildUpon encodes the language as a query parameter, so language "fr" appends en=fr.
            val value = url.toUri().buildUpon()
                .appendQueryParameter("en", Locale.current.language)
                .build()
            requireContext().openCustomChromeTab(value)
        }
    }
}
