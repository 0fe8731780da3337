/*
 * Shows a registration page in an embedded WebView. setupGUI first wipes stored session data, then
 * enables JavaScript, database and DOM storage with a chrome client driving the progress bar, then
 * sets a page client, and only then loads the address, so the page opens clean with its settings
 * already applied.
 */
package com.syrivan.smarthome.ui.login

import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.syrivan.smarthome.databinding.FragAffiliateProgramBinding
import com.syrivan.smarthome.feature.CustomWebViewClient
import com.alretia.kaiteki.viewLifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import logcat.logcat

@AndroidEntryPoint
class FragAffiliateProgram : Hilt_FragAffiliateProgram<FragAffiliateProgramBinding>(FragAffiliateProgramBinding::inflate) {

    override fun FragAffiliateProgramBinding.setupGUI() {
        cleanup(webView)
        prepare(webView)

        // The three empty lambdas do nothing; the trailing one only logs its argument as a
        // finished page.
        webView.webViewClient = CustomWebViewClient(
            viewLifecycleScope, {}, {}, {}) {
            logcat { ">>> page finished $it" }
        }

        webView.loadUrl("https://registration.example")
    }

    private fun prepare(webView: WebView) = with(webView.settings) {
        javaScriptEnabled = true
        databaseEnabled = true
        domStorageEnabled = true

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Once the WebView is off its window, progress updates are dropped and the bar
                // stays as it was.
                if (!webView.isAttachedToWindow) return
                with(binding.progress) {
                    // Below 100 the bar shows and at 100 it hides; coerceIn clamps stray values,
                    // so 130 is set as 100.
                    if (newProgress < 100) show() else hide()
                    progress = newProgress.coerceIn(0, 100)
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                logcat { ">>> webview message ${consoleMessage?.lineNumber()}: ${consoleMessage?.message()}" }
                // Returning true tells the WebView the message was handled.
                return true
            }
        }
    }

    // Starts each visit from a clean session: no cookies, cache, form data or history.
    private fun cleanup(webView: WebView) {
        CookieManager.getInstance().apply {
            // A null callback means removal is not awaited; flush then writes the cookie store to
            // persistent storage.
            removeAllCookies(null)
            flush()
        }

        webView.apply {
            clearCache(true)
            clearFormData()
            clearHistory()
        }
    }
}
