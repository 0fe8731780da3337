/*
 * Runs a login flow inside a WebView and hands the result to the enclosing FragLogin. On view
 * setup it clears cookies, cache and history, builds an authorization request from the view model
 * and loads its URI through a client that reports loading, back-navigation availability, errors
 * and the redirect URI. The view model processes the redirect: success navigates to the main
 * screen, a LoginTermsException opens a terms dialog that either accepts the terms or logs out,
 * and other failures show the error overlay. Page progress and loading state go into the view
 * model, and its progressFlow drives the progress indicator.
 */
package com.syrivan.smarthome.ui.login

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import arrow.core.Either
import com.google.android.material.transition.MaterialSharedAxis
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.databinding.FragLoginWebviewBinding
import com.syrivan.smarthome.feature.KeycloakWebViewClient
import com.syrivan.smarthome.model.LoginTermsException
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.showAcceptTermsDialog
import com.syrivan.smarthome.viewmodel.LoginViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.handleSystemBarsInsets
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.setupSharedAxisTransition
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import logcat.asLog
import logcat.logcat
import net.openid.appauth.AuthorizationRequest

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class FragLoginWebView :
    Hilt_FragLoginWebView<FragLoginWebviewBinding>(FragLoginWebviewBinding::inflate) {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Starts disabled so the system back action works normally. The login client enables it only
     * while the WebView reports history it can go back through.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.webView.goBack()
        }
    }

    override fun prepare() {
        setupSharedAxisTransition(MaterialSharedAxis.Z)
    }

    override fun FragLoginWebviewBinding.setupGUI() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        root.handleSystemBarsInsets(true, true)

        // Retry waits 300 ms under the process indicator, then navigates the parent FragLogin back
        // to its login destination to restart the flow.
        btnRetry.setOnClickListener {
            prepareLaunchWithProcess {
                delay(300)
            }.startAndThen {
                requireLoginParent().navigateSafe(NavRootDirections.actionGlobalFragLogin())
            }
        }

        val wv = webView
        prepare(wv)

        handleLogin(this)

        // For example, (50, true) shows an indeterminate bar, (100, false) hides it, and (0,
        // false) shows a determinate bar at zero.
        launchAndCollectWithViewLifecycleState(viewModel.progressFlow) { (value, loading) ->
            if (value >= 100 && !loading) progress.hide()
            else progress.show()

            progress.progress = value
            progress.isIndeterminate = value in 1 until 100
        }
    }

    // Walks up the parent chain until the hosting FragLogin is reached
    private fun requireLoginParent(): Fragment {
        var fragment: Fragment = this
        // Throws from requireParentFragment if no FragLogin ancestor exists.
        while (fragment !is FragLogin) {
            fragment = fragment.requireParentFragment()
        }
        return fragment
    }

    private fun showLoginError(errorIsVisible: Boolean) {
        binding.errorOverlay.isVisible = errorIsVisible
    }

    private fun prepare(wv: WebView) {
        wv.settings.run {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            // The fixed UA string replaces the WebView's default user agent for every page it
            // loads.
            userAgentString = UA
        }
        wv.webChromeClient = getProgressWebChromeClient {
            viewModel.webViewProgress = it
        }
    }

    private fun handleLogin(binding: FragLoginWebviewBinding) {
        val wv = binding.webView
        // Runs before the request is built, so no cookies or cached pages from an earlier session
        // reach the login page.
        wv.cleanup()
        val authReq = viewModel.createAuthRequest()
        wv.webViewClient = getLoginClient(authReq)
        // Writes the full authorization URI to the log.
        binding.logcat { ">>>> ${authReq.toUri()}" }
        wv.loadUrl(authReq.toUri().toString())
    }

    private fun getLoginClient(authReq: AuthorizationRequest) =
        KeycloakWebViewClient(
            scope = viewLifecycleScope,
            loadingListener = { loading ->
                if (loading) {
                    // A new page load hides any earlier error. Only onError shows the overlay
                    // again.
                    showLoginError(false)
                }
                viewModel.webViewPageLoading = loading
            },
            canGoBackListener = { backPressCallback.isEnabled = it },
            onRedirectUri = { uri -> handleLoginRedirectUri(authReq, uri) },
            onError = { showLoginError(true) }
        )

    private fun getProgressWebChromeClient(block: (Int) -> Unit) =
        object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Clamps out-of-range values, so a reported 120 becomes 100.
                block(newProgress.coerceIn(0, 100))
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                logcat { "console>>> ${consoleMessage.message()} ${consoleMessage.lineNumber()}" }
                // Only logs the message and keeps the default handling result.
                return super.onConsoleMessage(consoleMessage)
            }
        }

    private fun handleLoginRedirectUri(authReq: AuthorizationRequest, redirectUri: Uri) {
        prepareLaunchWithProcess {
            viewModel.handleAuthRedirectUri(authReq, redirectUri)
        }.startAndThen {
            // A Left means redirect handling failed. Terms exceptions get the dialog, and any
            // other error is logged before the overlay is shown.
            it.onLeft { e ->
                when (e) {
                    is LoginTermsException -> {
                        logcat { ">>> trying to react to login terms exception" }
                        showTermsAndConditionsError()
                    }
                    else -> {
                        logcat { e.asLog() }
                        showLoginError(true)
                    }
                }
            }
            it.onRight {
                requireLoginParent().navigateSafe(NavRootDirections.actionGlobalFragMain())
            }
        }
    }

    private fun showTermsAndConditionsError() {
        showAcceptTermsDialog(
            { acceptTerms() },
            { performLogout() }
        )
    }

    private fun acceptTerms() {
        prepareLaunchWithProcess {
            val userId = viewModel.userId
            // A null userId yields false without calling acceptTermsAndPrivacy, which leads to the
            // error overlay.
            userId != null && viewModel.acceptTermsAndPrivacy(userId).isRight()
        }.startAndThen { accepted ->
            if (accepted) {
                requireLoginParent().navigateSafe(NavRootDirections.actionGlobalFragMain())
            } else {
                showLoginError(true)
            }
        }
    }

    private fun performLogout() {
        prepareLaunchWithProcess {
            viewModel.logout()
        }.startAndThen { either ->
            when (either) {
                is Either.Right -> {
                    // After a successful logout this fragment leaves the back stack.
                    popBackStack()
                }
                is Either.Left -> {
                    this@FragLoginWebView.handleError(either.value)
                }
            }
        }
    }

    private fun WebView.cleanup() {
        with(CookieManager.getInstance()) {
            // The null callback means completion is not awaited. flush then writes the cookie
            // store to persistent storage.
            removeAllCookies(null)
            flush()
        }
        // Passing true also removes cached files on disk, not only the in-memory cache.
        clearCache(true)
        clearFormData()
        clearHistory()
    }

    companion object {
        private const val UA = "Mozilla/5.0 (Linux; Android 10; K) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) " +
                "Chrome/117.0.0.0 " +
                "Mobile Safari/537.36"
    }
}
