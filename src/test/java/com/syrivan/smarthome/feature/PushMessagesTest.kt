/*
 * Exercises FirebaseMessagingListenerService against the running app and servers provided by
 * RunningApp. A new token must reach the cloud for the signed-in user, and a data-only message in
 * the foreground must refresh the visible dashboard without posting anything. A titled message in
 * the background must post a notification on the default channel whose tap opens AcMain. Methods
 * run in name order, which puts the foreground test, the one starting androidx.startup, first.
 */
package com.syrivan.smarthome.feature

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.RunningApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PushMessagesTest : RunningApp() {
    /**
     * Set by signedIn and used by the token check; empty until then.
     */
    private var userId = ""

    /**
     * Creates a cloud user and signs the app in, so each test starts with a session.
     */
    private fun signedIn() {
        userId = servers.cloud.addUser("ann@example.org", "secret")
        signIn("ann@example.org", "secret")
    }

    /**
     * A fresh service created through Robolectric's lifecycle; the tests then call its callbacks
     * directly.
     */
    private fun service() = Robolectric.buildService(FirebaseMessagingListenerService::class.java).create().get()

    /**
     * Builds a message carrying only a data map, as the service receives it.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    /**
     * A getter, so each read takes the current shadow of the notification manager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun aNewTokenIsSentToTheCloud() {
        signedIn()
        service().onNewToken("token-1")
        // Sending the token is asynchronous, so the test waits until the cloud holds it for this
        // user.
        idleUntil { servers.cloud.pushToken(userId)?.pushToken == "token-1" }
    }

    @Test
    fun aForegroundMessageRefreshesTheDashboard() {
        // The process's lifecycle watched as the startup provider does it; androidx.startup keeps
        // what it started for the whole JVM, so only this test, the first, starts it.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        signedIn()
        // Created through the API before launch, so the dashboard has a location to show.
        val locationId = runBlocking { DefaultApi.createLocation(Location(name = "Home")).body()!!.id!! }
        val activity = launch()
        // "All" on screen marks the dashboard as loaded before the room is added.
        idleUntil(30_000) { "All" in activity.screenTexts() }
        // The room is added outside the app, so only a refresh can make it appear.
        runBlocking { DefaultApi.createRoom(locationId, RoomPayload("Attic")) }

        // A data-only message without title triggers the refresh.
        service().onMessageReceived(message("content_available" to "1"))
        idleUntil(30_000, Duration.ofMillis(300)) { "Attic" in activity.screenTexts() }
        // The refresh must not post a notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aMessageInTheBackgroundIsPostedAndItsTapOpensTheApp() {
        signedIn()
        // The permission is granted, otherwise posting a notification would not be allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        service().onMessageReceived(message("title" to "Leak detected", "message" to "Water is leaking in the cellar"))
        val posted = notifications.allNotifications.single()
        assertEquals(FirebaseMessagingListenerService.NOTIFICATION_CHANNEL_ID_DEFAULT, posted.channelId)
        assertEquals("Leak detected", posted.extras.getString(Notification.EXTRA_TITLE))
        // The content intent's saved intent must target AcMain, so tapping opens the app.
        assertEquals(AcMain::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }
}
