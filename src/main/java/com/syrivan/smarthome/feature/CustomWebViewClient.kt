package com.syrivan.smarthome.feature

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * WebView client of the plain web pages (password reset, registration): reports loading, back
 * navigation, errors and finished pages on the given scope, like KeycloakWebViewClient.
 */
class CustomWebViewClient(
    private val scope: CoroutineScope,
    private val loadingListener: (Boolean) -> Unit,
    private val canGoBackListener: (Boolean) -> Unit,
    private val onError: () -> Unit,
    private val onPageFinished: (String?) -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        scope.launch { loadingListener(true) }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        scope.launch {
            loadingListener(false)
            canGoBackListener(view.canGoBack())
            onPageFinished(url)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        scope.launch { onError() }
    }
}
