/*
 * Shows a password-reset page inside an embedded WebView. setupGUI first wipes cookies, cache,
 * form data and history, then enables JavaScript and web storage and installs a chrome client that
 * drives the progress bar and logs console output. Only then does it attach the client and load
 * the reset page, with the current locale's language appended as a query parameter. Cleanup runs
 * before the load so nothing from an earlier session reaches the page.
 */
package com.syrivan.smarthome.ui.login

import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.ui.text.intl.Locale
import com.syrivan.smarthome.databinding.FragForgotPasswordBinding
import com.syrivan.smarthome.feature.CustomWebViewClient
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragForgotPassword :
    Hilt_FragForgotPassword<FragForgotPasswordBinding>(FragForgotPasswordBinding::inflate) {

    override fun FragForgotPasswordBinding.setupGUI() {
        webView.cleanup()
        webView.prepare()

        // Only the last callback does anything, and it just logs its argument.
        webView.webViewClient = CustomWebViewClient(
            viewLifecycleScope,
            {},
            {},
            {},
            {
                logcat { ">>> page finished $it" }
            }
        )

        val url =
            "https://idp.vendor.example/v1/sso/auth/realms/idm-apigw/login-actions/reset-credentials"
        // A device language of "de" produces the base address followed by "?en=de".
        val value = "$url?en=${Locale.current.language}"
        webView.loadUrl(value)
    }

    private fun WebView.prepare() {
        settings.javaScriptEnabled = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The receiver here is the WebView, so progress that arrives after it leaves the
                // window does not touch the binding.
                if (!isAttachedToWindow) return
                with(binding.progress) {
                    // The bar stays visible below 100 and hides at 100.
                    if (newProgress < 100) show() else hide()
                    // Clamps out-of-range values, so 120 becomes 100 and -5 becomes 0.
                    progress = newProgress.coerceIn(0, 100)
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                logcat { ">>> webview message ${consoleMessage?.lineNumber()}: ${consoleMessage?.message()}" }
                // Returning true marks the message as handled.
                return true
            }
        }
    }

    private fun WebView.cleanup() {
        CookieManager.getInstance().apply {
            // A null callback means no completion notice, and flush persists the removal.
            removeAllCookies(null)
            flush()
        }
        clearCache(true)
        clearFormData()
        clearHistory()
    }
}
