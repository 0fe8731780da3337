/*
 * Drives the "Homes and devices" settings screens by tapping and typing as the signed-in user,
 * then checks through the app's API what the cloud holds afterwards. Before each test, one home
 * named "Home" is created and its id is kept in homeId. The room, device and contact tests attach
 * their data to that home. Every save or delete is followed by a waitFor on the shown texts before
 * anything is asserted, because the screens reach the server asynchronously.
 */
package com.syrivan.smarthome.ui.settings

import android.view.View
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Address
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.utils.RoomType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class HomesTest : SettingsApp() {
    /**
     * Holds the id of the home that aHome creates; it is 0 until that runs.
     */
    private var homeId = 0L

    @Before
    fun aHome() {
        signIn("ann@example.org", "Secret12")
        // The home starts with country DE and a Berlin time zone, so the edits below have
        // something to change.
        homeId = api { createLocation(Location(name = "Home", type = 1, timezone = "Europe/Berlin", address = Address(countryCode = "DE"))) }.id!!
    }

    @Test
    fun homesAreListedAddedEditedAndDeleted() {
        start("Settings", "Homes and devices")
        tap("Add home")
        type(R.id.edName, "Cabin")
        tap(R.id.edCountry)
        search("Swed")
        tap("Sweden")
        // Picking Sweden fills the time zone with Stockholm. The test then overrides it with Oslo,
        // so the saved home has country SE with a zone from elsewhere.
        assertEquals("Europe/Stockholm", textOf(R.id.edTimeZone))
        tap(R.id.edTimeZone)
        search("Oslo")
        tap("Europe/Oslo")
        tap("Save")
        tapOptionsOf("Cabin")
        tap("Edit")
        // Waits until the edit form shows the saved name before typing over it.
        waitFor { textOf(R.id.edName) == "Cabin" }
        type(R.id.edName, "Lake cabin")
        tap("Save")
        waitFor { "Lake cabin" in texts() }
        tapOptionsOf("Home")
        tap("Delete")
        // The second tap matches the same label again, now in the topmost window that the first
        // tap opened.
        tap("Delete")
        waitFor { "Home" !in texts() }
        // Only the cabin is left, and the trace is country SE with zone Europe/Oslo, as picked
        // above.
        assertEquals(listOf(listOf("Lake cabin", "SE", "Europe/Oslo")), api { getLocations() }.map { listOf(it.name, it.address?.countryCode, it.timezone) })
    }

    @Test
    fun roomsAreAddedEditedAndDeleted() {
        start("Settings", "Homes and devices")
        tap("Home")
        tap("Add room")
        type(R.id.edName, "Loft")
        tapEndIcon(R.id.tilType)
        tap("Attic")
        tap("Save")
        // The room type is stored as the enum ordinal. single() fails if the home has no rooms or
        // more than one.
        assertEquals(RoomType.Attic.ordinal, api { getRooms(homeId) }.single().roomType)
        tapOptionsOf("Loft")
        tap("Edit")
        type(R.id.edName, "Attic room")
        tap("Save")
        tapOptionsOf("Attic room")
        tap("Delete")
        tap("Delete")
        waitFor { "Attic room" !in texts() }
        assertEquals(emptyList<Any>(), api { getRooms(homeId) })
    }

    @Test
    fun devicesAreRenamedMovedDeletedAndOpened() {
        val cellar = api { createRoom(homeId, RoomPayload("Cellar", 1, RoomType.Basement.ordinal)) }.id!!
        val kitchen = api { createRoom(homeId, RoomPayload("Kitchen", 1, RoomType.Kitchen.ordinal)) }.id!!
        // Each device is created in the cellar and has its registration completed with "1.0"
        // before the screens load.
        fun device(name: String, type: Int) = api { createAppliance(homeId, cellar, AppliancePayload(name, type, config = ApplianceConfig())) }
            .applianceId!!.also { servers.cloud.completeRegistration(it, "1.0") }
        device("Valve", 103)
        val sensor = device("Sensor", 101)
        device("Spare", 101)
        start("Settings", "Homes and devices")
        tap("Home")
        tap("Cellar")
        // Waits for the last device created, so all three rows exist before any options are
        // tapped.
        waitFor { "Spare" in texts() }

        tapOptionsOf("Valve")
        tap("Change name")
        type(R.id.edInput, "Main valve")
        tap("Save")
        waitFor { "Main valve" in texts() }
        tapOptionsOf("Sensor")
        tap("Change room")
        pick(R.id.edInput, "Kitchen")
        tap("Save")
        // After the move, the sensor leaves the cellar's list and shows up under the kitchen's
        // rooms, as checked below.
        waitFor { "Sensor" !in texts() }
        tapOptionsOf("Spare")
        tap("Delete")
        tap("Delete")
        waitFor { "Spare" !in texts() }
        assertEquals(listOf("Main valve"), api { getAppliancesByRoom(homeId, cellar) }.map { it.name })
        assertEquals(listOf(sensor), api { getAppliancesByRoom(homeId, kitchen) }.map { it.applianceId })

        tap("Main valve")
        // Tapping the renamed device opens the guard details screen inside the main tabs.
        waitFor { mainDestination == R.id.fragGuardDetails }
    }

    @Test
    fun contactsAreAddedLinkedToTheHomeEditedAndDeleted() {
        start("Settings", "Homes and devices")
        tap("Home")
        tap("Emergency contacts")
        tap("Add emergency contact")
        type(R.id.edName, "Eva")
        type(R.id.edLastName, "Lund")
        type(R.id.edEmail, "eva@example.org")
        tap("Save")
        waitFor { "Eva Lund" in texts() }
        // Ticking the row's checkbox links the contact to this home; the next wait confirms the
        // link on the server.
        row("Eva Lund").findViewById<View>(R.id.checkbox).performClick()
        waitFor { api { getEmergencyContactsForLocation(homeId) }.map { it.lastName } == listOf("Lund") }
        tapOptionsOf("Eva Lund")
        tap("Edit")
        type(R.id.edLastName, "Berg")
        tap("Save")
        waitFor { "Eva Berg" in texts() }
        tapOptionsOf("Eva Berg")
        tap("Delete")
        tap("Delete")
        waitFor { "Eva Berg" !in texts() }
        // The user's contact list is empty, so the delete removed the contact itself and not only
        // its link to the home.
        assertEquals(emptyList<Any>(), api { getEmergencyContacts(userId) })
    }
}
