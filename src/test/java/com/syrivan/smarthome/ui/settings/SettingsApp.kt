package com.syrivan.smarthome.ui.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.RunningApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/**
 * The running app, signed in as Ann, with the taps the settings screens take: also in dialogs and
 * bottom sheets, which have windows of their own. Each step waits until what it needs shows.
 */
abstract class SettingsApp : RunningApp() {
    val userId = servers.cloud.addUser("ann@example.org", "Secret12", firstName = "Ann")
    lateinit var activity: AcMain

    /** Signs in, starts the app and taps the texts in [path]. */
    fun start(vararg path: String) {
        signIn("ann@example.org", "Secret12")
        activity = launch()
        path.forEach { tap(it) }
    }

    /** The app's own API call, as the signed-in user; its body. */
    fun <T> api(call: suspend DefaultApi.Companion.() -> Response<T>): T = runBlocking { DefaultApi.call().body()!! }

    /** The shown views of every window, the topmost window first. */
    private fun views(): List<View> = WindowManagerGlobal.getInstance().run { viewRootNames.map { getRootView(it) } }
        .reversed().flatMap(::tree).filter { it.isShown }

    private fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

    /** The texts shown, in labels and Compose nodes; not those typed into fields. */
    fun texts(): List<String> {
        val (fields, labels) = views().filterIsInstance<TextView>().partition { it is EditText }
        val typed = fields.map { it.text.toString() }
        return labels.map { it.text.toString() } + activity.screenTexts().filter { it !in typed }
    }

    /** Lets the app's clock and calls run until [done]. */
    fun waitFor(done: () -> Boolean) = idleUntil(step = Duration.ofMillis(50), done = done)

    private fun <T> await(find: () -> T?): T {
        var found: T? = null
        waitFor { found = find(); found != null }
        return found!!
    }

    private fun view(id: Int) = await { views().firstOrNull { it.id == id } }

    /** Taps the topmost view that shows [text], or else a Compose node of the activity. */
    fun tap(text: String) {
        waitFor { text in texts() }
        val view = views().filter { it is TextView && it !is EditText && it.text.toString() == text }
            .firstNotNullOfOrNull { label -> generateSequence(label) { it.parent as? View }.firstOrNull { it.isClickable } }
            ?: return activity.click(text)
        view.performClick()
        idle()
    }

    fun tap(id: Int) {
        view(id).performClick()
        idle()
    }

    fun textOf(id: Int) = (view(id) as TextView).text.toString()

    fun type(id: Int, text: String) {
        (view(id) as TextView).text = text
    }

    /** The list row that shows [name]. */
    fun row(name: String): View = await {
        views().filter { it is TextView && it.text.toString() == name }
            .firstNotNullOfOrNull { label -> generateSequence(label) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
    }

    fun tapOptionsOf(name: String) {
        row(name).findViewById<View>(R.id.btnOptions).performClick()
        idle()
    }

    /** Picks [text] from the drop-down of the field [id], as a finger does. */
    fun pick(id: Int, text: String) {
        val field = view(id) as AutoCompleteTextView
        field.showDropDown()
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }
        val list = await { (views().firstOrNull { it is ListView } as ListView?)?.takeIf { it.childCount > position } }
        list.performItemClick(list.getChildAt(position), position, 0)
        idle()
    }

    /** Taps the icon at the end of the text field [id]. */
    fun tapEndIcon(id: Int) {
        view(id).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idle()
    }

    /** Types into the search field of a picker and waits out its pause. */
    fun search(text: String) {
        type(R.id.edSearch, text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The addresses opened in the browser, the first first. */
    fun browsed(): List<String> = generateSequence { shadowOf(activity).nextStartedActivity }
        .filter { it.action == Intent.ACTION_VIEW }.map { it.dataString!! }.toList().reversed()

    /** The screen shown inside the main screen's tabs. */
    val mainDestination
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostRoot)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.navHostMain) as NavHostFragment).navController.currentDestination?.id
}
