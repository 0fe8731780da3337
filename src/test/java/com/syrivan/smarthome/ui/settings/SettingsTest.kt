/*
 * Checks that settings toggles persist and that the overview follows the chosen unit. The first
 * test builds a home, a room and a guard with one reading through the API. It then flips the unit,
 * email and usage switches, and checks the server and local Persistence. Finally it reads the
 * overview's guard card from its view model. The second test opens the legal pages and compares
 * the browser addresses in the order they were tapped.
 */
package com.syrivan.smarthome.ui.settings

import androidx.lifecycle.ViewModelProvider
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import java.time.OffsetDateTime
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class SettingsTest : SettingsApp() {

    @Test
    fun unitsEmailAlarmsAndUsageDataAreKeptAndTheOverviewFollowsTheUnit() {
        signIn("ann@example.org", "Secret12")
        val locationId = api { createLocation(Location(name = "Home")) }.id!!
        val roomId = api { createRoom(locationId, RoomPayload("Cellar", 1, 2)) }.id!!
        val applianceId = api { createAppliance(locationId, roomId, AppliancePayload("Guard", 103, config = ApplianceConfig())) }.applianceId!!
        servers.cloud.completeRegistration(applianceId, "1.0")
        // Gives a reading of 2 and 20, which the overview must show as 2 × 14.5 ≈ 29 psi and 20 ×
        // 9/5 + 32 = 68 °F.
        servers.cloud.addMeasurement(applianceId, Measurement(pressure = 2f, temperatureGuard = 20f, timestamp = OffsetDateTime.now()))
        start("Settings")

        tap("Imperial")
        tap("Get alarms by email")
        tap("Share usage data")
        // The toggles save asynchronously, so the test waits on the server's email flag rather
        // than asserting at once.
        waitFor { api { getUser(userId) }.iotAttributes?.contactViaEmail == true }
        // The usage-data switch is checked locally, through Persistence's flag, not on the server.
        assertTrue(Persistence(app).newRelicEnabled)
        tap("Overview")
        val main = activity.supportFragmentManager.findFragmentById(R.id.navHostRoot)!!.childFragmentManager.primaryNavigationFragment!!
        // Scoping the provider to the main fragment returns the view model instance the overview
        // already uses, not a new one.
        val overview = ViewModelProvider(main)[OverviewViewModel::class.java]
        // guardList is read on the main dispatcher, and the waitFor that follows runs the main
        // looper until it completes. single() fails unless there is exactly one card.
        val card = GlobalScope.async(Dispatchers.Main) { overview.guardList.first { it.isNotEmpty() }.single() }
        waitFor { card.isCompleted }
        assertEquals(listOf("29 psi", "68 °F"), card.getCompleted().run { listOf(pressure, waterTemperature) })
    }

    @Test
    fun legalPagesOpenInTheBrowser() {
        // browsed() lists the started addresses oldest first, so the expected list follows the
        // order of the taps.
        start("Settings", "Legal", "Terms of use", "Imprint", "Privacy policy")
        assertEquals(listOf(
            "https://docs.vendor.example/tandc/SenseGuard-App-Terms-of-Use-de.html",
            "https://www.vendor.example/de_DE/imprint",
            "https://docs.vendor.example/tandc/SenseGuard-App-Privacy-Policy-de.html",
        ), browsed())
    }
}
