/*
 * Exercises the notifications tab and its detail screen, with texts from the CMS server and
 * notifications from the cloud. aLeakAmongOlderInfos sets everything up before the app launches:
 * two CMS templates, a signed-in user with a registered guard whose valve is open, seventy
 * informational notifications and one leak alert. Tests then use passTimeUntil to let loading and
 * polling run, openTheLeak to reach the leak's details, and nextBrowsed to take the next browser
 * intent the activity started. Results are checked on screen, through the intents that were
 * started, and by reading the cloud through DefaultApi.
 */
package com.syrivan.smarthome.ui.notifications

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceCommand
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Command
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.cms.models.Button
import com.syrivan.smarthome.cms.models.NotificationAttributes
import com.syrivan.smarthome.cms.models.Video
import com.syrivan.smarthome.cms.models.VideoAttributes
import com.syrivan.smarthome.cms.models.VideoDataWrapper
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.RunningApp
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class NotificationsTest : RunningApp() {
    private var locationId = 0L
    private var roomId = 0L
    private lateinit var guardId: String
    private lateinit var leakId: String

    /**
     * The CMS texts (in before App starts and syncs them), a signed-in user whose guard has an open
     * valve, a leak alert from it and 70 older infos, the newest unread.
     */
    private fun aLeakAmongOlderInfos(): AcMain {
        // The leak template has category 30 and type 2, as the leak notification below does, and
        // carries a video and three buttons: one to close the valve, one to open a URL and one to
        // start a firmware update.
        servers.cms.add(NotificationAttributes(30, 2, "Leak detected", "**Water** is leaking", video = VideoDataWrapper(Video(1, VideoAttributes(url = "https://cms.example/leak.mp4"))),
            buttons = listOf(Button(1, "Close valve", Button.Action.CLOSE_VALVE), Button(2, "Read more", Button.Action.OPEN_URL, "https://help.example/leak"),
                Button(3, "Update", Button.Action.START_FOTA))))
        servers.cms.add(NotificationAttributes(10, 1, "Weekly report"))
        val userId = servers.cloud.addUser("ann@example.org", "secret")
        signIn("ann@example.org", "secret")
        runBlocking {
            locationId = DefaultApi.createLocation(Location(name = "Home")).body()!!.id!!
            roomId = DefaultApi.createRoom(locationId, RoomPayload("Cellar")).body()!!.id!!
            guardId = DefaultApi.createAppliance(locationId, roomId, AppliancePayload("Guard", ApplianceType.Guard.typeInt, config = ApplianceConfig()))
                .body()!!.applianceId!!
            // Opening the valve first gives the Close valve button a state to change, which the
            // test can read back from the appliance details.
            DefaultApi.setApplianceCommand(locationId, roomId, guardId, ApplianceCommand(guardId, command = Command(valveOpen = true)))
        }
        // Completing registration on 1.50 turns the created appliance into a registered guard.
        servers.cloud.completeRegistration(guardId, "1.50")
        val now = OffsetDateTime.now()
        // it runs from 0 to 69. Only it == 0 is unread, and it is one hour old, while the oldest
        // is 70 hours old. Together with the leak this makes 71 notifications, two of them unread.
        repeat(70) { servers.cloud.notify(userId, ProfileNotification(applianceId = guardId, category = 10, notificationType = 1, isRead = it > 0, timestamp = now.minusHours(it + 1L))) }
        // The leak's id is kept so its read flag can be checked on the cloud. It is stamped now,
        // so it is the newest, and its web URL is what the report-cause button opens.
        leakId = servers.cloud.notify(userId, ProfileNotification(applianceId = guardId, category = 30, notificationType = 2, timestamp = now, webUrl = "https://report.example/cause"))
        return launch()
    }

    /**
     * Runs the clock in 300 ms steps until the condition holds.
     */
    private fun passTimeUntil(done: () -> Boolean) = idleUntil(30_000, Duration.ofMillis(300), done)

    /**
     * The !! fails the test as soon as the current screen has no recycler.
     */
    private fun AcMain.list() = findViewById<RecyclerView>(R.id.recycler)!!

    private fun AcMain.openTheLeak(): AcMain {
        click("Notifications")
        passTimeUntil { "Leak detected" in screenTexts() }
        click("Leak detected")
        // The body is looked for as plain words because the asterisks in the CMS text must not
        // appear on screen.
        passTimeUntil { "Water is leaking" in screenTexts() }
        return this
    }

    /**
     * Fails unless the next started intent is a view intent, then gives its URL.
     * nextStartedActivity removes the intent, so each call sees the next one.
     */
    private fun AcMain.nextBrowsed() = shadowOf(this).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString }

    @Test
    fun theListPagesThroughAllNotificationsFiltersThemAndTheTabShowsUnread() {
        val activity = aLeakAmongOlderInfos()
        // The test waits for the unread badge before opening the tab.
        passTimeUntil { activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.getBadge(R.id.navNotifications)?.isVisible == true }

        activity.click("Notifications")
        // The first page holds 60 of the 71 items, and scrolling to its last item must load the
        // remaining 11.
        passTimeUntil { activity.list().adapter!!.itemCount == 60 } // the first load, up to its continuation token
        activity.list().scrollToPosition(59)
        passTimeUntil { activity.list().adapter!!.itemCount == 71 }
        activity.list().scrollToPosition(0)

        // The Alert filter must leave only the leak, and the New event filter must give two items.
        activity.click("Alert")
        passTimeUntil { activity.list().adapter!!.itemCount == 1 }
        assertTrue("Leak detected" in activity.screenTexts())
        activity.click("New event")
        passTimeUntil { activity.list().adapter!!.itemCount == 2 }
    }

    @Test
    fun detailsShowTheCmsTextAreMarkedReadAndActByTheirButtons() {
        val activity = aLeakAmongOlderInfos().openTheLeak()
        // Opening the details must mark the leak read on the cloud, so the test polls the cloud
        // and not the screen.
        passTimeUntil { runBlocking { DefaultApi.getNotification(leakId).body()!!.isRead } == true }

        activity.click("Close valve")
        // The button must close the valve, which the test confirms from the appliance details.
        passTimeUntil { runBlocking { DefaultApi.getApplianceDetails(locationId, roomId, guardId).body()!!.command?.valveOpen } == false }
        activity.click("Read more")
        assertEquals("https://help.example/leak", activity.nextBrowsed())
        activity.findViewById<View>(R.id.btnReportCause)!!.performClick()
        assertEquals("https://report.example/cause", activity.nextBrowsed())
        activity.click("Update")
        // The Update button must reach the update's start screen straight away.
        assertEquals(R.id.fragFotaStart, activity.navController.currentDestination?.id)
    }

    @Test
    fun aCauseReportedIsNotOpenedAgainOnLeaving() {
        val activity = aLeakAmongOlderInfos().openTheLeak()
        activity.findViewById<View>(R.id.btnReportCause)!!.performClick()
        assertEquals("https://report.example/cause", activity.nextBrowsed())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Drains every remaining started intent. None may be a view intent, so leaving the details
        // must not open the report page again.
        assertNull(generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun theHelpVideoOfTheDetailsPlaysItsCmsVideo() {
        val activity = aLeakAmongOlderInfos().openTheLeak()
        activity.findViewById<View>(R.id.btnPlayVideo)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The video button must start AcVideoPlayer with the CMS video URL in its navigation
        // arguments.
        assertEquals(AcVideoPlayer::class.java.name, started.component?.className)
        assertEquals("https://cms.example/leak.mp4", AcVideoPlayerArgs.fromBundle(started.extras!!).videoUrl)

        // The player is built from the intent that was started, so it receives the same arguments.
        val player = Robolectric.buildActivity(AcVideoPlayer::class.java, started).setup()
        player.get().findViewById<View>(R.id.ivBack)!!.performClick()
        // The back arrow must finish the player. The lifecycle is then driven to destroy to close
        // the activity.
        assertTrue(player.get().isFinishing)
        player.pause().stop().destroy()
    }
}
