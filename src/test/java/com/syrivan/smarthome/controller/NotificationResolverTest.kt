/*
 * Points the CMS ApiHolder at a local MockWebServer through a system property and checks that
 * NotificationResolver stores fetched notifications with their buttons in an in-memory Room
 * database. The next fetch must replace them. Two responses are queued, one per init call, and the
 * test polls the companion's get for category 30 and type 2 until the expected title shows instead
 * of relying on init having finished.
 */
package com.syrivan.smarthome.controller

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syrivan.smarthome.cms.ApiHolder
import com.syrivan.smarthome.cms.models.Button
import com.syrivan.smarthome.database.AppDatabase
import com.syrivan.smarthome.database.DatabaseProvider
import com.syrivan.smarthome.network.NetworkConfig
import java.net.InetAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationResolverTest {

    /**
     * Port 0 lets the system choose a free port, read back through server.port.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        // Clearing the property and invalidating ApiHolder keep later tests from reaching this
        // server's URL.
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        ApiHolder.invalidate()
        server.shutdown()
    }

    /**
     * Builds a one-notification page for category 30 and type 2, the key later queried; buttons
     * are raw JSON objects joined into its array.
     */
    private fun page(title: String, vararg buttons: String) = """{"data":[{"id":5,"attributes":{"category":30,"type":2,
        "title":"$title","content":"**Leak**","buttons":[${buttons.joinToString(",")}]}}],"meta":{"pagination":{"page":1}}}"""

    @Test
    fun storesAndReplacesCmsNotificationsWithTheirButtons() = runBlocking {
        System.setProperty(NetworkConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port}")
        // Invalidated after the property is set, so the next API use picks up the local URL.
        ApiHolder.invalidate()
        server.enqueue(MockResponse().setBody(page("Leak", """{"id":1,"Text":"Close","action":"close_valve","style":"red"}""",
            """{"id":2,"Text":"Help","action":"open_url","url":"https://help"}""")))
        // The second page changes the title and button text and drops one button, so rows left
        // from the first fetch would show up.
        server.enqueue(MockResponse().setBody(page("Leak detected", """{"id":1,"Text":"Close valve","action":"close_valve"}""")))

        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val resolver = NotificationResolver(database, DatabaseProvider.provideNotificationDao(database))

        resolver.init()
        awaitTitle("Leak")
        val first = NotificationResolver.getNotification(30, 2)!!
        // Sorted by id because the stored button order is not part of the check.
        assertEquals(listOf(Button.Action.CLOSE_VALVE, Button.Action.OPEN_URL), first.buttons.sortedBy { it.id }.map { it.action })
        // Only the first request is taken here; the second init's request is never inspected.
        assertEquals("/api/notifications", server.takeRequest().requestUrl!!.encodedPath)

        resolver.init()
        awaitTitle("Leak detected")
        val replaced = NotificationResolver.getNotification(30, 2)!!
        assertEquals("**Leak**", replaced.notification.content)
        // A single button left shows that the first fetch's buttons were removed, not merged.
        assertEquals(listOf("Close valve"), replaced.buttons.map { it.text })
        database.close()
    }

    /**
     * Polls every 20 ms and fails after 10 seconds if the title never appears.
     */
    private suspend fun awaitTitle(title: String) = withTimeout(10_000) {
        while (NotificationResolver.get(30, 2) != title) delay(20)
    }
}
