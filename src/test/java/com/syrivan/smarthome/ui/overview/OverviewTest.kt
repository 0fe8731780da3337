/*
 * Checks the Compose overview of the signed-in user's homes. The cloud gets two homes, one room in
 * each and appliances in both, plus a notification for the guard whose title comes from
 * servers.cms. The test then checks the chosen home's cards and marks the notification read. It
 * also refreshes by pulling to pick up a room created outside the app, and switches to the other
 * home.
 */
package com.syrivan.smarthome.ui.overview

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.cms.models.NotificationAttributes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@Config(qualifiers = "h1200dp")
class OverviewTest : ComposeScreens() {

    @Test
    fun showsTheCardsOfTheChosenHomeMarksALineReadAndRefreshesOnPull() {
        // The overview's line shows this title for a notification of the same category and type,
        // 20 and 7.
        servers.cms.add(NotificationAttributes(category = 20, type = 7, title = "Pressure is falling"))
        val userId = servers.cloud.addUser("ann@example.org", "secret", firstName = "Ann")
        signIn("ann@example.org", "secret")
        val (home, cottage) = runBlocking { listOf("Home", "Cottage").map { DefaultApi.createLocation(Location(name = it)).body()!!.id!! } }
        val (cellar, attic) = runBlocking { listOf(home to "Cellar", cottage to "Attic").map { (location, name) -> DefaultApi.createRoom(location, RoomPayload(name, 1, 2)).body()!!.id!! } }
        val guard = addAppliance(home, cellar, "Cellar guard", 103, Measurement(pressure = 3.1f, temperatureGuard = 14f))
        addAppliance(home, cellar, "Cellar sense", 101, Measurement(temperature = 21f, humidity = 40f))
        // This sense belongs to the other home, so it must stay hidden while Home is chosen.
        addAppliance(cottage, attic, "Attic sense", 101, Measurement(temperature = 8f, humidity = 70f))
        val notification = servers.cloud.notify(userId, ProfileNotification(applianceId = guard, category = 20, notificationType = 7))

        val activity = launch()
        waitFor("Hello, Ann", "Cellar guard", "3.1 bar", "14 °C", "Pressure is falling", "Cellar sense", "21 °C", "40 %")
        assertFalse("Attic sense" in texts())

        // The button right of the notification line marks it read. The wait needs the line gone
        // while the guard's card stays.
        tapBeside("Pressure is falling")
        framesUntil { texts().let { "Cellar guard" in it && "Pressure is falling" !in it } }
        // The read mark must reach the cloud, not only the screen.
        assertEquals(true, runBlocking { DefaultApi.getNotification(notification) }.body()!!.isRead)

        // The app does not learn of this room until the pull-down reloads it.
        runBlocking { DefaultApi.createRoom(home, RoomPayload("Garage", 1, 2)) }
        pullDown(activity.window.decorView)
        waitFor("Garage")

        tap("Home settings")
        // The button left of "Cottage" chooses that home. Its only appliance is the sense, so the
        // guard's card gives way to "No Guard installed".
        tapBeside("Cottage", right = false)
        waitFor("Attic sense", "8 °C", "70 %", "No Guard installed")
        assertFalse("Cellar guard" in texts())
    }
}
