/*
 * Holds helpers shared by this package's screen tests, and tests of the guard's settings screens.
 * aHomeWith signs a user in and uses DefaultApi to build a location with two rooms and one
 * appliance in the first room. openSettings launches AcMain and navigates nav_main straight to the
 * guard settings. Each test taps screens by their visible texts and answers the dialogs that
 * dialog() finds. It then polls the API with waitFor until the saved state arrives, because the
 * app's calls run on other threads.
 */
package com.syrivan.smarthome.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.navigation.NavController
import com.google.android.material.slider.Slider
import androidx.navigation.fragment.NavHostFragment
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.MeasurementUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Holds the ids that aHomeWith created, so tests can address the same location, rooms and
 * appliance through DefaultApi.
 */
internal class Home(val locationId: Long, val kitchenId: Long, val cellarId: Long, val applianceId: String)

/** Ann, signed in, with a home of two rooms, the appliance in the kitchen. */
internal fun RunningApp.aHomeWith(appliance: AppliancePayload): Home {
    /**
     * Every body and id is unwrapped with !!, so any failed creation throws here, before the
     * test's own steps run. The user signs in before any API call.
     */
    servers.cloud.addUser("ann@example.org", "secret", firstName = "Ann")
    signIn("ann@example.org", "secret")
    return runBlocking {
        val locationId = DefaultApi.createLocation(Location(name = "Home")).body()!!.id!!
        val kitchenId = DefaultApi.createRoom(locationId, RoomPayload("Kitchen", 1, 1)).body()!!.id!!
        val cellarId = DefaultApi.createRoom(locationId, RoomPayload("Cellar", 1, 2)).body()!!.id!!
        Home(locationId, kitchenId, cellarId, DefaultApi.createAppliance(locationId, kitchenId, appliance).body()!!.applianceId!!)
    }
}

/** Picks the list's entry at [position], as a finger does in its drop-down. */
internal fun RunningApp.choose(field: AutoCompleteTextView, position: Int) {
    // showDropDown and idle are needed first so the popup's list exists before listSelection is
    // set. performCompletion then copies the selected entry into the field. Example: with the
    // entries "Cellar" and "Kitchen", position 0 puts "Cellar" in the field.
    field.showDropDown()
    idle()
    field.listSelection = position
    field.performCompletion()
}

/** nav_main's controller, in FragMain. */
internal val AcMain.mainNav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.navHostRoot)!!.childFragmentManager.fragments
        .filterIsInstance<FragMain>().single().childFragmentManager.fragments.first() as NavHostFragment).navController

/** As idleUntil, with the main looper's clock going on, so that the progress dialog's least showing time passes. */
internal fun RunningApp.waitFor(done: () -> Boolean) = idleUntil(step = Duration.ofMillis(50), done = done)

/** No progress dialog shows: the screen's call has come back. */
internal fun loaded() = ShadowDialog.getShownDialogs().none { it.isShowing }

/** The question dialog that shows (the progress dialog has no buttons), once it shows. */
internal fun RunningApp.dialog(): AlertDialog {
    // waitFor returns only once the lambda has set shown, and otherwise throws "timed out", so the
    // later !! always finds a dialog. lastOrNull takes the most recently shown matching dialog.
    var shown: AlertDialog? = null
    waitFor {
        shown = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.visibility == View.VISIBLE }
        shown != null
    }
    return shown!!
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class GuardSettingsTest : RunningApp() {
    /**
     * Set by aGuardAtHome. The getters below read it on each use, so every test must call
     * aGuardAtHome first or lateinit throws.
     */
    private lateinit var home: Home
    private val locationId get() = home.locationId
    private val kitchenId get() = home.kitchenId
    private val cellarId get() = home.cellarId
    private val guardId get() = home.applianceId

    private fun aGuardAtHome() {
        // Starts with major-leak action 1, minor-leak action 0 and a 300 litre limit. The tests
        // read these values back: "300 l" on screen, the major switch checked, and minor changed
        // from 0 to 1.
        home = aHomeWith(AppliancePayload("Main valve", ApplianceType.Guard.typeInt,
            config = ApplianceConfig(actionOnMajorLeakage = 1, actionOnMinorLeakage = 0, withdrawelAmountLimit = 300)))
        // Marks the appliance registered with firmware "3.1.0". openSettings waits for exactly
        // that text.
        servers.cloud.completeRegistration(guardId, "3.1.0")
    }

    /** Opens the guard's settings with the arguments that FragGuardDetails' options button passes; its Compose screen has its own test. */
    private fun openSettings(): AcMain = launch().also {
        it.mainNav.navigate(R.id.fragGuardSettings, FragGuardSettingsArgs("Main valve", kitchenId, locationId, guardId).toBundle())
        waitFor { "3.1.0" in it.screenTexts() } // the firmware version shows once the details are in
    }

    /**
     * Blocks on the API call. A failed call gives a null body, so the waitFor checks built on it
     * stay false instead of throwing.
     */
    private fun details() = runBlocking { DefaultApi.getApplianceDetails(locationId, kitchenId, guardId).body() }

    @Test
    fun renameAndMoveToAnotherRoom() {
        aGuardAtHome()
        val activity = openSettings()
        activity.click("Change name")
        dialog().findViewById<EditText>(R.id.edInput)!!.setText("Cellar valve")
        // dialog() polls again and returns the latest showing question dialog, which is the same
        // rename dialog.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The new name has to reach the server before the room change starts.
        waitFor { details()?.name == "Cellar valve" }

        activity.click("Change room")
        val rooms = dialog().findViewById<AutoCompleteTextView>(R.id.edInput)!!
        assertEquals(listOf("Cellar"), (0 until rooms.adapter.count).map { rooms.adapter.getItem(it) }) // not the kitchen, where it is
        // Entry 0 is "Cellar", the only room offered.
        choose(rooms, 0)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The cellar's list must hold exactly the renamed appliance, which confirms both the
        // rename and the move.
        waitFor { runBlocking { DefaultApi.getAppliancesByRoom(locationId, cellarId).body() }?.map { it.name } == listOf("Cellar valve") }
    }

    @Test
    fun deleteGoesBackToTheOverview() {
        aGuardAtHome()
        val activity = openSettings()
        activity.click("Delete device")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.mainNav.currentDestination?.id == R.id.fragOverviewCompose }
        // After the delete, a 404 for the appliance's details shows that the server no longer has
        // it.
        assertEquals(404, runBlocking { DefaultApi.getApplianceDetails(locationId, kitchenId, guardId) }.code())
    }

    @Test
    fun leakDetectionAutomaticShutOffAndResetAreSaved() {
        aGuardAtHome()
        val activity = openSettings()
        activity.click("Leak detection")
        // "300 l" is the stored limit, so the leak screen has loaded the config before anything is
        // changed.
        waitFor { "300 l" in activity.screenTexts() }
        // Toggles minor-leak action from the stored 0. The check below expects 1.
        activity.click("Minor leaks")
        activity.findViewById<Slider>(R.id.sliderWithdrawelAmount).value = 500f
        activity.click("Save")
        // it.withdrawelAmountLimit compiles because the left side of && has already proven it
        // non-null.
        waitFor { details()?.config.let { it?.actionOnMinorLeakage == 1 && it.withdrawelAmountLimit == 500 } }

        activity.onBackPressedDispatcher.onBackPressed()
        activity.click("Automatic shut-off by Sense")
        // The shut-off screen loads behind a progress dialog, and its switch must not be touched
        // before that call returns.
        waitFor { loaded() }
        activity.findViewById<View>(R.id.swShutOff).performClick() // the switch, not the title of the same words
        activity.click("Save")
        // The shut-off setting is kept on the location, not on the appliance, so it is polled
        // through getLocationById.
        waitFor { runBlocking { DefaultApi.getLocationById(locationId).body() }?.emergencyShutdownEnable == true }

        activity.onBackPressedDispatcher.onBackPressed()
        activity.click("Reset consumption")
        waitFor { loaded() }
        activity.findViewById<View>(R.id.btnReset).performClick() // the button, not the title of the same words
        // A reset shows as calculateAverageSince becoming set on the appliance's details.
        waitFor { details()?.calculateAverageSince != null }
    }

    @Test
    fun theMajorLeakSwitchIsSavedOffAndOnAndShownSoOnReopening() {
        aGuardAtHome()
        val activity = openSettings()
        // stored is the value each pass saves, and the switch shows checked while the config holds
        // 1. Pass one: config 1, switch checked, click turns it off, 0 is saved. Pass two: config
        // 0, switch unchecked, click turns it on, 1 is saved.
        for (stored in listOf(0, 1)) {
            activity.click("Leak detection")
            waitFor { "300 l" in activity.screenTexts() }
            assertEquals(stored == 0, activity.findViewById<CompoundButton>(R.id.swMajorLeakage).isChecked)
            activity.click("Major leaks")
            activity.click("Save")
            waitFor { details()?.config?.actionOnMajorLeakage == stored }
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun anImperialWithdrawalLimitIsSavedInLitres() {
        aGuardAtHome()
        // Set before launch, so the leak screen reads imperial units when it opens.
        Persistence(app).measurementUnit = MeasurementUnit.Imperial
        val activity = openSettings()
        activity.click("Leak detection")
        // 300 litres shows as "79 gal" (300 / 3.785 ≈ 79.3, rounded to 79).
        waitFor { "79 gal" in activity.screenTexts() }
        activity.click("Save")
        waitFor { "The device was saved." in activity.screenTexts() }
        // Converting the shown 79 gal back would give about 299 litres. Saving without a change
        // must keep the stored 300.
        assertEquals(300, details()?.config?.withdrawelAmountLimit)
    }
}
