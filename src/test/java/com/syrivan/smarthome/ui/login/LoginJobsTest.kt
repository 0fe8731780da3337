/*
 * Covers the app's sign-in and session life cycle from launch: login through the login screen's
 * web view, accepting or declining terms, registering, logging out, an automatic logout when a
 * refresh is refused, and the periodic background token refresh. logIn reads the authorisation
 * request the web view loaded, completes that login on the auth server itself, and passes the
 * resulting redirect back through the web view client, so the app does the rest of the sign-in on
 * its own. Most waits go through waitUntil, which advances the main looper in 20 ms steps until a
 * condition holds. Session state is checked through a freshly built AppAuthController or
 * Persistence, and server state through servers.
 */
package com.syrivan.smarthome.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.google.android.material.textfield.TextInputLayout
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.RegisterIOTAttributes
import com.syrivan.smarthome.cloud.models.RegisterUserAttributes
import com.syrivan.smarthome.cloud.models.RegisterUserPayload
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.RunningApp
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowDialog

/** Start, log in, register, log out and auto-logout, from the program's start against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class LoginJobsTest : RunningApp() {

    /**
     * As idleUntil, with the main looper's clock going on with the real one: the progress dialog
     * waits on it (delay) before the screens go on.
     */
    private fun waitUntil(done: () -> Boolean) = idleUntil(step = Duration.ofMillis(20), done = done)

    /**
     * A new controller is built on every read of auth, so each check goes through a fresh
     * instance.
     */
    private val auth get() = AppAuthController(app)

    /** Logs in on the login screen's web view as the user would on the sign-in page, and lets the redirect come back. */
    private fun AcMain.logIn(username: String, password: String) {
        click(getString(R.string.login))
        val webView = findViewById<WebView>(R.id.webView)
        // The last URL the web view loaded is the authorisation request, and its query carries
        // redirect_uri, client_id, state and code_challenge.
        val request = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // With the query stripped, the URL must be exactly the auth server's auth endpoint.
        assertEquals(servers.authBaseUrl + "auth", request.buildUpon().clearQuery().build().toString())
        // The auth server checks the credentials and gives back the redirect the page would send.
        // The !! fails the test if it returns null, as it would for a failed login.
        val redirect = servers.auth.login(username, password, request.getQueryParameter("redirect_uri")!!,
            request.getQueryParameter("client_id"), request.getQueryParameter("state"), request.getQueryParameter("code_challenge"))!!
        // Hands the redirect to the app's WebViewClient as a main-frame redirect, the way the web
        // view would when the page sends it back.
        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // True means the app took over the redirect itself instead of letting the web view load
        // it.
        assertTrue(handled)
    }

    /** Where FragLogin's own nav host stands. */
    private val AcMain.loginDestination
        get() = (supportFragmentManager.findFragmentById(R.id.navHostRoot)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.navHostLogin) as NavHostFragment).navController.currentDestination?.id

    /**
     * Gives the most recently created dialog. The cast fails if that dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Waits for a dialog that shows [message] (rather than the progress dialog behind it). */
    private fun dialogSaying(message: String): AlertDialog {
        // Both checks matter. A progress dialog can be the latest one until the real dialog
        // appears, so the latest dialog must be showing and its message view must hold exactly the
        // given text.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        return dialog()
    }

    /** Waits for the terms dialog that the login shows. */
    private fun termsDialog(): AlertDialog {
        // The terms dialog is recognised by its cbTerms checkbox, not by any text.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.cbTerms) != null }
        return dialog()
    }

    /**
     * Registers through the API with tAndC and privacy both false, so a later login of this user
     * runs into the terms check.
     */
    private fun registerWithoutTerms(email: String, password: String) = runBlocking {
        // Reads app so the lazily loaded application is created before DefaultApi is used.
        app
        DefaultApi.registerUser(RegisterUserPayload(
            RegisterUserAttributes(email = email, password = password, firstName = "Bo", tAndC = false, privacy = false),
            RegisterIOTAttributes(),
        ))
    }

    @Test
    fun logInOnTheWebViewOpensTheMainScreenWithTheUserLoaded() {
        servers.cloud.addUser("ann@example.org", "secret", firstName = "Ann")
        val activity = launch()

        activity.logIn("ann@example.org", "secret")

        // The test waits for the main screen instead of asserting right after the redirect,
        // because sign-in finishes asynchronously.
        waitUntil { activity.navController.currentDestination?.id == R.id.fragMain }
        assertTrue(auth.isLoggedIn)
        assertEquals("Ann", auth.user?.userAttributes?.firstName)
    }

    @Test
    fun termsNotYetAcceptedAreAcceptedInTheDialog() {
        registerWithoutTerms("bo@example.org", "Secret#2024x")
        val activity = launch()

        activity.logIn("bo@example.org", "Secret#2024x")
        val dialog = termsDialog()
        // Both boxes are ticked before the positive button is pressed.
        dialog.findViewById<View>(R.id.cbTerms)!!.performClick()
        dialog.findViewById<View>(R.id.cbPrivacy)!!.performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { activity.navController.currentDestination?.id == R.id.fragMain }
        // Acceptance is checked on the cloud side, looked up by the signed-in user's id.
        assertTrue(servers.cloud.termsAccepted(auth.userId!!))
    }

    @Test
    fun termsDeclinedInTheDialogLogOut() {
        registerWithoutTerms("bo@example.org", "Secret#2024x")
        val activity = launch()

        activity.logIn("bo@example.org", "Secret#2024x")
        termsDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // Declining is expected to clear the session first; then the login's own nav host returns
        // to its start.
        waitUntil { !auth.isLoggedIn }
        waitUntil { activity.loginDestination == R.id.fragLoginStart }
        // The outer nav controller must still be on the login fragment.
        assertEquals(R.id.fragLogin, activity.navController.currentDestination?.id)
    }

    @Test
    fun registerShowsTheFormsErrorsThenPostsTheNewUser() {
        val activity = launch()
        activity.click(activity.getString(R.string.register))
        fun field(id: Int) = activity.findViewById<TextInputLayout>(id)
        val register = activity.findViewById<View>(R.id.btnRegister)

        // An empty submit must put the empty-field error on each of the four required fields; the
        // confirmation field is not checked at this step.
        register.performClick()
        val empty = activity.getString(R.string.error_field_empty)
        listOf(R.id.tilFirstName, R.id.tilLastName, R.id.tilEmail, R.id.tilPassword).forEach { assertEquals(empty, field(it).error) }

        field(R.id.tilFirstName).editText!!.setText("Cy")
        field(R.id.tilLastName).editText!!.setText("Doe")
        field(R.id.tilEmail).editText!!.setText("cy@example.org")
        field(R.id.tilPassword).editText!!.setText("Secret#2024x")
        field(R.id.tilPasswordConfirm).editText!!.setText("Secret#2024y")
        register.performClick()
        // A confirmation that differs from the password must show the empty-field error on the
        // confirmation field, while the email, now filled in, must have no error.
        assertEquals(empty, field(R.id.tilPasswordConfirm).error)
        assertNull(field(R.id.tilEmail).error)

        field(R.id.tilPasswordConfirm).editText!!.setText("Secret#2024x")
        activity.findViewById<View>(R.id.cbTerms).performClick()
        activity.findViewById<View>(R.id.cbPrivacy).performClick()
        register.performClick()
        // Waits for the success dialog by its exact text and confirms it. idle then lets the
        // return to the login start finish.
        dialogSaying(activity.getString(R.string.register_succeed)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(R.id.fragLoginStart, activity.loginDestination)
        // The registration is proven by logging the new user in directly on the auth server.
        assertNotNull(servers.auth.login("cy@example.org", "Secret#2024x", "app:/back", null, null, null))
    }

    @Test
    fun logOutFromSettingsEndsTheSessionAndShowsTheLogin() {
        servers.cloud.addUser("ann@example.org", "secret")
        signIn("ann@example.org", "secret")
        // The refresh token is saved before logout so the test can try it afterwards.
        val refreshToken = auth.getAuthState()!!.refreshToken!!
        val activity = launch()
        activity.click(activity.getString(R.string.settings))

        activity.click(activity.getString(R.string.logout))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { activity.navController.currentDestination?.id == R.id.fragLogin }
        assertFalse(auth.isLoggedIn)
        val refresh = okhttp3.Request.Builder().url(servers.authBaseUrl + "token").post(
            okhttp3.FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refreshToken).build()
        ).build()
        // A 400 from the token endpoint shows that the server no longer accepts the refresh token,
        // not just that the app dropped it.
        assertEquals(400, okhttp3.OkHttpClient().newCall(refresh).execute().code)
    }

    @Test
    fun aRefusedTokenRefreshDuringACallLogsOutWithTheDialog() {
        servers.cloud.addUser("ann@example.org", "secret")
        // With a one-second access token and refresh refused, the app cannot renew the expired
        // token once it makes calls after launch.
        servers.auth.accessTokenLifetime = Duration.ofSeconds(1)
        signIn("ann@example.org", "secret")
        servers.auth.refuseRefresh = true

        val activity = launch()

        // The app must fall back to the login fragment by itself and show the auto-logout dialog.
        waitUntil { activity.navController.currentDestination?.id == R.id.fragLogin }
        assertFalse(auth.isLoggedIn)
        dialogSaying(activity.getString(R.string.dlg_auto_logout))
    }

    /** Starts the app's periodic work, when its period is due, as the system's job service does; gives whether it asks to run again. */
    private fun runTheScheduledTokenRefresh(): Boolean {
        val workManager = WorkManagerImpl.getInstance(app)
        // single() fails unless exactly one work item is registered under the unique name
        // token.refresh.
        val id = workManager.getWorkInfosForUniqueWork("token.refresh").get().single().id
        // Moves the last enqueue time 12 hours back so the period counts as due. The write runs on
        // a separate thread that is joined, which keeps it off the main thread, where Room refuses
        // database access.
        thread { workManager.workDatabase.workSpecDao().setLastEnqueuedTime(id.toString(), System.currentTimeMillis() - Duration.ofHours(12).toMillis()) }.join()
        val rescheduled = CompletableFuture<Boolean>()
        // The listener fires when the work ends and carries whether it needs rescheduling; the
        // future lets the looper-driven wait notice this.
        workManager.processor.addExecutionListener { _, needsReschedule -> rescheduled.complete(needsReschedule) }
        // Starts generation 0 of the work spec directly through the processor, without waiting for
        // the system's schedule.
        workManager.startWork(StartStopToken(WorkGenerationalId(id.toString(), 0)))
        waitUntil { rescheduled.isDone }
        // False means the worker finished without asking to run again.
        return rescheduled.get()
    }

    @Test
    fun theBackgroundRefreshRenewsTheTokensWhileSignedInAndCallsNothingOnceSignedOut() {
        servers.cloud.addUser("ann@example.org", "secret")
        signIn("ann@example.org", "secret")
        val persistence = Persistence(app)
        val accessToken = auth.getAuthState()!!.accessToken
        // Without this pause a new token issued within the same second could equal the old one,
        // and the inequality check below would fail.
        Thread.sleep(1_000) // an access token carries its issue time in seconds

        // The first run must finish, record its date and replace the access token.
        assertFalse(runTheScheduledTokenRefresh())
        assertNotNull(persistence.lastRefreshWorkerDate)
        assertNotEquals(accessToken, auth.getAuthState()!!.accessToken)

        val refreshed = persistence.lastRefreshWorkerDate
        // After the credentials are cleared, a second run must still finish but leave the recorded
        // date unchanged.
        auth.clearCredentials() // signed out, as LogoutController does
        assertFalse(runTheScheduledTokenRefresh())
        assertEquals(refreshed, persistence.lastRefreshWorkerDate)
    }

    @Test
    fun resetPasswordAndAffiliateRegistrationOpenTheirPagesInTheBrowser() {
        val activity = launch()

        activity.click(activity.getString(R.string.forgot_password))
        // Forgot password must start an ACTION_VIEW intent, and only its address without the query
        // is compared.
        val reset = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, reset.action)
        assertEquals("https://idp.vendor.example/v1/sso/auth/realms/idm-apigw/login-actions/reset-credentials",
            reset.data!!.buildUpon().clearQuery().build().toString())

        activity.click(activity.getString(R.string.affiliate_program))
        // The affiliate entry opens the exact registration address, with no query.
        assertEquals(Uri.parse("http://registration.vendor.example"), shadowOf(activity).nextStartedActivity.data)
    }
}
