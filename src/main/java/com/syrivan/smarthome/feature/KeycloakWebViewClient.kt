/*
 * Passes WebView page events to callbacks given by the caller, running each callback in a
 * coroutine launched on the given scope rather than inside the WebView callback itself. A page
 * start closes the keyboard and reports loading. A page finish clears loading and reports whether
 * back navigation is possible. Main-frame load errors call onError. Navigations to a URI matched
 * by NetworkConfig.isRedirectUri are stopped and handed to onRedirectUri instead of being loaded.
 */
package com.syrivan.smarthome.feature

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.syrivan.smarthome.network.NetworkConfig
import com.alretia.kaiteki.closeKeyboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logcat.logcat

class KeycloakWebViewClient(
    private val scope: CoroutineScope,
    val loadingListener: (Boolean) -> Unit,
    private val canGoBackListener: (Boolean) -> Unit,
    private val onRedirectUri: (Uri) -> Unit,
    private val onError: () -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        logcat { "onPageStarted($url)" }
        // Both steps run when the scope dispatches the coroutine, not synchronously in this
        // callback.
        scope.launch {
            view.closeKeyboard()
            loadingListener(true)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        logcat { "onPageFinished($url)" }
        scope.launch {
            loadingListener(false)
            // canGoBack is read inside the coroutine, so it reflects the WebView history when the
            // coroutine runs.
            canGoBackListener(view.canGoBack())
        }
    }

    override fun onLoadResource(view: WebView, url: String) {
        logcat { "onLoadResource($url)" }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        logcat { "onReceivedError(${request.url}, ${error.errorCode})" }
        // Only main-frame failures reach onError; failed subresources are just logged.
        if (request.isForMainFrame) {
            scope.launch {
                onError()
            }
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // HTTP error statuses are only logged and never call onError.
        logcat { "onReceivedHttpError(${request.url}, ${errorResponse.statusCode})" }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        logcat { "shouldOverrideUrlLoading(${request.url})" }

        // A request with no URL is left for the WebView to load itself.
        val url = request.url ?: return false

        // Returning true stops the WebView navigation, so the redirect URI is never loaded and
        // reaches the caller only through onRedirectUri.
        return if (NetworkConfig.isRedirectUri(url)) {
            scope.launch {
                onRedirectUri(url)
            }
            true
        } else {
            false
        }
    }
}
