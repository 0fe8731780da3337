package com.syrivan.smarthome.ui

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.syrivan.smarthome.App
import com.syrivan.smarthome.R
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.network.NetworkConfig
import com.syrivan.smarthome.stubs.StandInServers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.time.Duration
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program as it starts: the stand-ins up and named by the server setting before App is
 * created (the test classes carry @LazyApplication(ON), so App starts on first use), then AcMain
 * launched as the launcher does.
 */
abstract class RunningApp {
    val servers = StandInServers().also { System.setProperty(NetworkConfig.SERVER_PROPERTY, it.rootUrl) }

    init {
        // WorkManager keeps its instance, bound to an earlier test's App, in static fields that Robolectric doesn't
        // reset: forgotten, this App starts its own, as in a new process.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** App, and the content providers that Android starts with the process (Robolectric starts none). */
    val app: App
        get() = ApplicationProvider.getApplicationContext<App>().also {
            if (FirebaseApp.getApps(it).isEmpty())
                Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${it.packageName}.firebaseinitprovider")
        }
    protected val activities = mutableListOf<ActivityController<AcMain>>()

    @After
    fun stopTheStandIns() {
        activities.forEach { it.pause().stop().destroy() }
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        servers.close()
    }

    /** Signs in with the app's own AppAuth code, as the login screen does with the redirect it catches. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    fun signIn(username: String, password: String) {
        val controller = AppAuthController(app)
        val request = controller.createAuthRequest()
        val redirect = servers.auth.login(username, password, request.redirectUri.toString(), request.clientId,
            request.state, request.codeVerifierChallenge)!!
        val result = GlobalScope.async(Dispatchers.IO) { controller.handleAuthRedirectUri(request, Uri.parse(redirect)) }
        idleUntil { result.isCompleted }
        result.getCompleted().onLeft { throw AssertionError("sign-in failed", it) }
    }

    fun launch(): AcMain {
        app
        return Robolectric.buildActivity(AcMain::class.java).also { activities += it }.setup().get().also { idle() }
    }

    val AcMain.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostRoot) as NavHostFragment).navController

    /** The texts a user sees: those of views, and those of Compose nodes by their semantics. */
    fun AcMain.screenTexts(): List<String> = views(window.decorView).flatMap { view ->
        when {
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is RootForTest -> nodes(view).mapNotNull { it.text() }
            else -> emptyList()
        }
    }

    /** Taps the view or Compose node that shows [text] (or is described so), as a finger would. */
    fun AcMain.click(text: String) {
        val all = views(window.decorView)
        all.filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text || it.contentDescription == text }
            ?.let { view -> generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick(); idle(); return }
        val node = all.filterIsInstance<RootForTest>().flatMap(::nodes).firstOrNull { it.text() == text }
            ?: throw AssertionError("no \"$text\" among ${screenTexts()}")
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!()
        idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view.isShown) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(root: RootForTest): List<SemanticsNode> =
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()

    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())?.takeIf { it.isNotBlank() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [done], while the app's calls reach the stand-ins on other threads;
     * with a [step], its clock moves on by that much each round (progress dialogs stay up a while,
     * view models poll).
     */
    fun idleUntil(timeoutMillis: Long = 10_000, step: Duration = Duration.ZERO, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
