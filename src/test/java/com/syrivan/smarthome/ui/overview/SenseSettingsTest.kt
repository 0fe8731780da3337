/*
 * Tests the view-based settings of a sense, with its dialogs, its threshold sliders and its
 * details, through the running app rather than ComposeScreens. Each test first calls aSenseAtHome
 * to set home with the sense's ids and thresholds, because openSettings, details and thresholds
 * all read it. It then opens the settings by navigation and acts through findViewById and
 * dialog(). Finally it waits until the cloud stores the expected name, room or thresholds.
 */
package com.syrivan.smarthome.ui.overview

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.ApplianceConfigThreshold
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.Home
import com.syrivan.smarthome.ui.RunningApp
import com.syrivan.smarthome.ui.aHomeWith
import com.syrivan.smarthome.ui.choose
import com.syrivan.smarthome.ui.dialog
import com.syrivan.smarthome.ui.loaded
import com.syrivan.smarthome.ui.mainNav
import com.syrivan.smarthome.ui.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class SenseSettingsTest : RunningApp() {
    /**
     * Set by aSenseAtHome before anything else reads it; lateinit fails on any earlier read.
     */
    private lateinit var home: Home

    /**
     * A null inside the temperature pair stores a threshold without a value. A null humidity pair
     * leaves out both humidity thresholds.
     */
    private fun aSenseAtHome(temperature: Pair<Int?, Int?> = 5 to 30, humidity: Pair<Int, Int>? = 40 to 70) {
        fun threshold(quantity: String, type: String, value: Int?) = ApplianceConfigThreshold(quantity, type, value, true)
        home = aHomeWith(AppliancePayload("Bathroom sense", ApplianceType.Sense.typeInt, config = ApplianceConfig(thresholds = listOf(
            threshold("temperature", "min", temperature.first), threshold("temperature", "max", temperature.second)) +
            listOfNotNull(humidity).flatMap { listOf(threshold("humidity", "min", it.first), threshold("humidity", "max", it.second)) })))
    }

    /** Opens the sense's settings with the arguments that FragSenseDetails' options button passes; its Compose screen has its own test. */
    private fun openSettings(): AcMain = launch().also {
        // Navigates straight to the settings with the sense's room, location, appliance id and
        // name.
        it.mainNav.navigate(R.id.fragSenseSettings, FragSenseSettingsArgs(home.kitchenId, home.locationId, home.applianceId, "Bathroom sense").toBundle())
        // Waits for both the name and loaded(), so a click doesn't run ahead of the data.
        waitFor { "Bathroom sense" in it.screenTexts() && loaded() }
    }

    /** The settings, then the details of [type] once they have loaded. */
    private fun openDetails(type: String): AcMain = openSettings().also { it.click(type); waitFor { loaded() } }

    /**
     * The body is null once the appliance is gone, which the delete test checks.
     */
    private fun details() = runBlocking { DefaultApi.getApplianceDetails(home.locationId, home.kitchenId, home.applianceId).body() }

    /**
     * Keys are the quantity and the type, e.g. "temperature min" to 10; a threshold without a
     * value maps to null.
     */
    private fun thresholds() = details()!!.config!!.thresholds!!.associate { "${it.quantity} ${it.type}" to it.value }

    @Test
    fun renameAndMoveToAnotherRoom() {
        aSenseAtHome()
        val activity = openSettings()
        activity.click("Change name")
        dialog().findViewById<EditText>(R.id.edInput)!!.setText("Cellar sense")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The rename counts only once the cloud has the new name.
        waitFor { details()?.name == "Cellar sense" }

        activity.click("Change room")
        // Entry 0 of the room list is expected to be the cellar, where the next wait looks for the
        // sense.
        choose(dialog().findViewById<AutoCompleteTextView>(R.id.edInput)!!, 0)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { runBlocking { DefaultApi.getAppliancesByRoom(home.locationId, home.cellarId).body() }?.map { it.name } == listOf("Cellar sense") }
    }

    @Test
    fun deleteGoesBackToTheOverview() {
        aSenseAtHome()
        val activity = openSettings()
        activity.click("Delete device")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.mainNav.currentDestination?.id == R.id.fragOverviewCompose }
        // After the delete, the cloud returns no details.
        assertEquals(null, details())
    }

    /** Opens the details of [type] from the settings, moves the slider's handles to [range] and saves that; gives the range it showed first. */
    private fun AcMain.saveThresholds(type: String, range: ClosedRange<Float>): String {
        click(type)
        waitFor { loaded() }
        val shown = findViewById<TextView>(R.id.tvCurrentSliderAmount).text.toString()
        findViewById<RangeSlider>(R.id.rangeSlider).values = listOf(range.start, range.endInclusive)
        click("Save")
        // Saving asks for confirmation, and the positive button sends it.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return shown
    }

    @Test
    fun temperatureAndHumidityThresholdsAreSavedAndFloodingHasNone() {
        aSenseAtHome()
        val activity = openSettings()
        activity.saveThresholds("Temperature", 10f..25f)
        waitFor { thresholds()["temperature min"] == 10 }
        // Back returns to the settings, where the next type can be clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.saveThresholds("Humidity", 35f..80f)
        waitFor { thresholds()["humidity max"] == 80 }
        // The map must hold exactly these four entries, so neither save changed or added others.
        assertEquals(mapOf("temperature min" to 10, "temperature max" to 25, "humidity min" to 35, "humidity max" to 80), thresholds())

        activity.onBackPressedDispatcher.onBackPressed()
        activity.click("Flooding")
        waitFor { loaded() }
        // Flooding has no thresholds to save, so its save button is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSave).visibility)
    }

    @Test
    fun inImperialHumidityStaysInPercentAndTemperatureIsSavedInCelsius() {
        aSenseAtHome(temperature = 8 to 28)
        Persistence(app).measurementUnit = MeasurementUnit.Imperial
        val activity = openSettings()
        // Humidity keeps its percent range in Imperial.
        assertEquals("40 - 70 %", activity.saveThresholds("Humidity", 45f..70f))
        waitFor { thresholds()["humidity min"] == 45 }
        assertEquals(70, thresholds()["humidity max"])

        activity.onBackPressedDispatcher.onBackPressed()
        // The stored 8 to 28 °C appear as 46.4 and 82.4 °F. A maximum of 86 °F converts to 30 °C,
        // while 46.4 °F stays 8 °C.
        val fahrenheit = activity.saveThresholds("Temperature", 46.4f..86f) // the minimum as shown, the maximum 3.6 °F up
        // The range appears in whole degrees: 46.4 rounds to 46 and 82.4 to 82.
        assertEquals("46 - 82 °F", fahrenheit)
        waitFor { thresholds()["temperature max"] == 30 }
        assertEquals(8, thresholds()["temperature min"])
    }

    @Test
    fun storedThresholdsOutsideTheRangeAreShownAtItsEnds() {
        aSenseAtHome(temperature = -5 to 50)
        val activity = openDetails("Temperature")
        // The stored -5 and 50 are shown clamped to the slider's ends, 0 and 45.
        assertEquals(listOf(0f, 45f), activity.findViewById<RangeSlider>(R.id.rangeSlider).values)
    }

    @Test
    fun thresholdsWithoutValuesShowTheWholeRangeInFahrenheit() {
        aSenseAtHome(temperature = null to null)
        Persistence(app).measurementUnit = MeasurementUnit.Imperial
        val activity = openDetails("Temperature")
        // Without stored values the slider covers its whole range, 0 to 45 °C, which is 32 to 113
        // °F (45 × 1.8 + 32).
        assertEquals(listOf(32f, 113f), activity.findViewById<RangeSlider>(R.id.rangeSlider).values)
    }

    @Test
    fun theSliderIsStillShownWhenTheAppComesBackFromTheBackground() {
        aSenseAtHome()
        val activity = openDetails("Temperature")
        // Sends the activity to the background and back, then idles before the slider is checked.
        activities.last().pause().stop().start().resume()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rangeSlider).visibility)
    }

    @Test
    fun aSenseWithoutHumidityThresholdsStillShowsTheHumiditySlider() {
        aSenseAtHome(humidity = null)
        val activity = openDetails("Humidity")
        // The sense has no humidity thresholds, yet its slider still shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rangeSlider).visibility)
    }
}
