/*
 * Drives a guard appliance's firmware update from its settings screen, through the running app and
 * against the servers it talks to. guardOn signs a user in, creates a location, a room and a guard
 * through DefaultApi, and completes the guard's registration on a given version. Each test then
 * offers an update on the cloud side, opens the settings with openGuardSettings and taps through
 * the start, next and install steps. The outcome is read in two places: the screen the app finally
 * shows and the version the cloud reports, so a mismatch between app and cloud fails the test.
 */
package com.syrivan.smarthome.ui.fota

import android.view.View
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.RoomPayload
import androidx.navigation.fragment.NavHostFragment
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.FragGuardSettingsArgs
import com.syrivan.smarthome.ui.RunningApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class FotaTest : RunningApp() {
    /**
     * These ids are filled by guardOn and read by openGuardSettings and installedVersion, so
     * guardOn has to run first.
     */
    private var locationId = 0L
    private var roomId = 0L
    private lateinit var guardId: String

    /** A signed-in user with one registered guard on [version] in the cellar at home. */
    private fun guardOn(version: String) {
        servers.cloud.addUser("ann@example.org", "secret")
        signIn("ann@example.org", "secret")
        runBlocking {
            // The !! chain fails the test at once if the cloud returns no body or no id for the
            // new location.
            locationId = DefaultApi.createLocation(Location(name = "Home")).body()!!.id!!
            roomId = DefaultApi.createRoom(locationId, RoomPayload("Cellar")).body()!!.id!!
            guardId = DefaultApi.createAppliance(locationId, roomId, AppliancePayload("Guard", ApplianceType.Guard.typeInt, config = ApplianceConfig()))
                .body()!!.applianceId!!
        }
        // Registration can only be completed after the appliance exists, because it needs the
        // guardId returned above.
        servers.cloud.completeRegistration(guardId, version)
    }

    /** The guard's settings, opened by their destination on the main graph as the notification details do. */
    private fun openGuardSettings(): AcMain {
        val activity = launch()
        // The main fragment is the first child of the root nav host, and its own nav host holds
        // the guard settings destination.
        val main = activity.supportFragmentManager.findFragmentById(R.id.navHostRoot)!!.childFragmentManager.fragments.first()
        val mainNav = (main.childFragmentManager.findFragmentById(R.id.navHostMain) as NavHostFragment).navController
        // The arguments are passed positionally as name, room id, location id and guard id, so
        // their order has to match FragGuardSettingsArgs.
        mainNav.navigate(R.id.fragGuardSettings, FragGuardSettingsArgs("Guard", roomId, locationId, guardId).toBundle())
        passTimeUntil { "1.50" in activity.screenTexts() } // the offered version, once the guard's data are in
        return activity
    }

    /**
     * Clicks the view with the given id, then idles the looper so any navigation it triggers has
     * finished before the next assertion.
     */
    private fun AcMain.tap(id: Int) = findViewById<View>(id)!!.performClick().also { idle() }

    /** Lets the main looper's clock run (progress dialogs stay up a while, the view model polls every 2 s). */
    private fun passTimeUntil(done: () -> Boolean) = idleUntil(30_000, Duration.ofMillis(500), done)

    /**
     * Keeps the clock running until the activity's nav controller reports the given destination.
     */
    private fun AcMain.pollUntilAt(destination: Int) = passTimeUntil { navController.currentDestination?.id == destination }

    /**
     * Reads the version from the cloud's appliance details, independent of what the screen shows.
     */
    private fun installedVersion() = runBlocking { DefaultApi.getApplianceDetails(locationId, roomId, guardId).body()!!.version }

    @Test
    fun anOfferedUpdateIsInstalledFromTheGuardSettings() {
        guardOn("1.40")
        servers.cloud.offerUpdate(guardId, "1.50")
        val activity = openGuardSettings()
        activity.click("Update firmware")
        // Tapping the entry must reach the start screen straight away, without any polling.
        assertEquals(R.id.fragFotaStart, activity.navController.currentDestination?.id)
        activity.tap(R.id.btnStart)
        activity.tap(R.id.btnNext)
        activity.tap(R.id.btnInstall)
        // Installation finishes asynchronously, so the test polls for the success screen instead
        // of asserting right after the tap.
        activity.pollUntilAt(R.id.fragFotaSuccess)

        assertTrue("Firmware version 1.50" in activity.screenTexts())
        assertEquals("1.50", installedVersion())
    }

    @Test
    fun aFailedUpdateShowsTheFailedScreenWhoseRetryLeadsBackToStart() {
        guardOn("1.45")
        // With fails = true the test expects the install to end on the failed screen and the cloud
        // to keep the guard on 1.45.
        servers.cloud.offerUpdate(guardId, "1.50", fails = true)
        val activity = openGuardSettings()
        activity.click("Update firmware")
        activity.tap(R.id.btnStart)
        activity.tap(R.id.btnNext)
        activity.tap(R.id.btnInstall)
        activity.pollUntilAt(R.id.fragFotaFailed)
        assertEquals("1.45", installedVersion())
        assertTrue("The firmware could not be updated to version 1.50." in activity.screenTexts())

        // Trying again has to return to the update's start screen, not to the guard settings.
        activity.tap(R.id.btnTryAgain)
        assertEquals(R.id.fragFotaStart, activity.navController.currentDestination?.id)
    }
}
