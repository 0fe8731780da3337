package com.syrivan.smarthome.ui.overview

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.ui.RunningApp
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * The running app's Compose screens, in all its windows (bottom sheets and dialogs have their own):
 * Robolectric draws no frames, so Compose lays out only when asked, as a frame would.
 */
abstract class ComposeScreens : RunningApp() {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreTheTimeZone() = TimeZone.setDefault(zone)

    /**
     * Compose's main-thread dispatcher lives as long as the JVM, but Robolectric empties the main
     * looper after each test: a dispatch that an earlier test left queued there is lost, and the
     * dispatcher, waiting for it, never dispatches again. Posting its callback anew wakes it.
     */
    @Before
    fun wakeComposesDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        Handler(Looper.getMainLooper()).post(callback as Runnable)
        Choreographer.getInstance().postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /** The phone's time zone, as its settings would set it. */
    fun useTimeZone(offsetHours: Int) = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offsetHours)))

    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun frames(count: Int = 10) = repeat(count) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /** Runs frames until [done], while the app's calls reach the stand-ins on other threads. */
    fun framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            frames(1)
            if (done()) return frames()
            check(System.currentTimeMillis() < end) { "timed out on ${texts()}" }
            Thread.sleep(10)
        }
    }

    fun waitFor(vararg shown: String) = framesUntil { texts().containsAll(shown.toList()) }

    fun texts() = nodes().mapNotNull { it.text() }

    /** Taps the node that shows [text], as a finger would: an enabled one that it lies in. */
    fun tap(text: String) = click(generateSequence(find(text).second) { it.parent }.first { it.clickable() })

    /** Taps the nearest button right (or left) of the node that shows [text], in its row. */
    fun tapBeside(text: String, right: Boolean = true) {
        val (root, node) = find(text)
        val row = node.boundsInRoot
        val side = if (right) 1 else -1
        click(nodes(root).filter { it.clickable() && it.boundsInRoot.center.y in row.top..row.bottom && (it.boundsInRoot.center.x - row.center.x) * side > 0 &&
            it.descendants().none { inner -> inner.id == node.id } }
            .minBy { (it.boundsInRoot.center.x - row.center.x) * side })
    }

    /** The topmost window's node that shows [text]. */
    private fun find(text: String): Pair<RootForTest, SemanticsNode> = roots().asReversed().firstNotNullOfOrNull { root -> nodes(root).firstOrNull { it.text() == text }?.let { root to it } }
        ?: throw AssertionError("no \"$text\" among ${texts()}")

    private fun click(node: SemanticsNode) {
        check(SemanticsProperties.Disabled !in node.config) { "${node.config} is disabled" }
        node.config[SemanticsActions.OnClick].action!!()
        frames()
    }

    /** Drags a finger down the screen from its top, as a user pulls to refresh. */
    fun pullDown(root: View) {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Int) =
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + at * 16L, action, root.width / 2f, y, 0))
        send(MotionEvent.ACTION_DOWN, 100f, 0)
        (1..20).forEach { send(MotionEvent.ACTION_MOVE, 100f + it * 25, it) }
        send(MotionEvent.ACTION_UP, 600f, 21)
        frames()
    }

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }

    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        ?: config.getOrNull(SemanticsProperties.EditableText)?.text
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())?.takeIf { it.isNotBlank() }

    private fun nodes(root: RootForTest) = root.semanticsOwner.unmergedRootSemanticsNode.let { listOf(it) + it.descendants() }

    private fun nodes() = roots().flatMap(::nodes)

    @Suppress("UNCHECKED_CAST")
    fun roots(): List<RootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun walk(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { walk(view.getChildAt(it)) } else emptyList()
        return views.toList().filter { it.isShown }.flatMap(::walk).filterIsInstance<RootForTest>()
    }

    /** An appliance in the room, registered and with its first reading, taken now unless its time is given. */
    fun addAppliance(location: Long, room: Long, name: String, type: Int, reading: Measurement, config: ApplianceConfig = ApplianceConfig()) = runBlocking {
        DefaultApi.createAppliance(location, room, AppliancePayload(name, type, config = config)).body()!!.applianceId!!
    }.also {
        servers.cloud.completeRegistration(it, "1.0")
        servers.cloud.addMeasurement(it, reading.copy(timestamp = reading.timestamp ?: OffsetDateTime.now()))
    }
}
