/*
 * Checks the notification list's filters and the unread count against a local MockWebServer.
 * serve() answers every request with a page chosen by its continuation token. Collectors run in
 * the collecting scope on the Default dispatcher. Meanwhile, waitUntil pumps the main looper from
 * the test thread until the expected value appears. stopServer cancels the collectors before it
 * shuts the server down and restores the server property.
 */
package com.syrivan.smarthome.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.network.NetworkConfig
import com.alretia.kaiteki.retrofit.RetrofitResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification list's filters and the unread badge, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationViewModelTest {

    private val server = MockWebServer()
    /**
     * Holds every collector a test starts; it is cancelled in stopServer, so no collection
     * outlives the test's server.
     */
    private val collecting = CoroutineScope(Dispatchers.Default)

    /** The view models run on the main looper, which only moves while this test thread lets it. */
    private fun waitUntil(condition: () -> Boolean) {
        // Gives up after 10 seconds; check then throws with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // Pauses between checks so the Default-dispatcher collectors can progress between
            // looper runs.
            Thread.sleep(20)
        }
    }

    /**
     * The token is null on the first request, and the page builder decides whether to point to a
     * next page.
     */
    private fun serve(page: (continuationToken: String?) -> String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(page(request.requestUrl?.queryParameter("continuationToken")))
        }
    }

    @Before
    fun startServer() {
        server.start()
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url("/").toString())
        ApiHolder.invalidate()
    }

    @After
    fun stopServer() {
        collecting.cancel()
        server.shutdown()
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        ApiHolder.invalidate()
    }

    @Test
    fun filtersShowTheirSeverityOrUnreadOnly() {
        // categories: 30 alarm, 20 warning, 10 information, 40 web link, 5 unknown, none
        serve {
            """{"notifications":[
              {"notification_id":"alarm","category":30,"is_read":true},
              {"notification_id":"warning","category":20,"is_read":false},
              {"notification_id":"info","category":10,"is_read":true},
              {"notification_id":"web","category":40},
              {"notification_id":"odd","category":5,"is_read":true},
              {"notification_id":"none","is_read":false}]}"""
        }
        val viewModel = NotificationViewModel(SavedStateHandle(), GlobalEventsController())
        // This presenter ignores paging events; the test only reads its snapshot of loaded items.
        val presenter = object : PagingDataPresenter<ProfileNotification>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProfileNotification>) = Unit
        }
        // collectLatest drops the previous PagingData whenever a filter switch emits a new one.
        collecting.launch { viewModel.notificationFilterFlow.collectLatest { presenter.collectFrom(it) } }
        // The linked map keeps the filters in this order. "none", which has no category, is listed
        // under no filter. "New" takes the unread "warning" and "web", which has no is_read.
        val expected = linkedMapOf(
            NotificationFilters.All to listOf("alarm", "warning", "info", "web", "odd"),
            NotificationFilters.Alert to listOf("alarm"),
            NotificationFilters.Warning to listOf("warning"),
            NotificationFilters.Info to listOf("info", "web"),
            NotificationFilters.New to listOf("warning", "web"),
        )
        for ((filter, ids) in expected) {
            viewModel.switchFilter(filter)
            // Each filter waits until the snapshot matches before the next switch, so a later
            // filter's result is never mistaken for an earlier one's.
            waitUntil { presenter.snapshot().items.map { it.notificationId } == ids }
        }
    }

    @Test
    fun unreadCountCoversEveryPage() {
        // The first page points to "p2" and the second has no token, so paging stops after two
        // requests.
        serve { token ->
            if (token == null) """{"continuation_token":"p2","notifications":[{"is_read":false},{"is_read":true}]}"""
            else """{"notifications":[{"is_read":false},{}]}"""
        }
        val viewModel = MainFragmentViewModel()
        var unread: RetrofitResource<Int>? = null
        // Keeps the first value that is not Running, whether it is success or failure.
        collecting.launch { unread = viewModel.unreadNotifications.first { it !is RetrofitResource.Running } }
        waitUntil { unread != null }
        // 1 unread on the first page plus 2 on the second gives 3, so a notification without
        // is_read counts as unread.
        assertEquals(RetrofitResource.Success(3), unread)
    }
}
