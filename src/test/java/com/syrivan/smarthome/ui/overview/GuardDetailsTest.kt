/*
 * Drives the Compose details screen of one guard appliance from start to end. Each test seeds the
 * cloud through DefaultApi and servers.cloud, launches the app, and then finds and taps elements
 * only by the texts their semantics nodes show, using the ComposeScreens helpers. The first test
 * checks unit conversion and stepping through days and years in the charts. The second checks that
 * the valve, pause, sprinkler and pipe-check actions change what the cloud stores, which it reads
 * back through getApplianceDetails. The h3000dp qualifier makes the screen 3000 dp tall.
 */
package com.syrivan.smarthome.ui.overview

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceCommand
import com.syrivan.smarthome.cloud.models.Appliance.SnoozeStatus
import com.syrivan.smarthome.cloud.models.Command
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.cloud.models.Withdrawals
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.Year
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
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
@Config(qualifiers = "h3000dp")
class GuardDetailsTest : ComposeScreens() {

    /**
     * Registers and signs in Ann, creates "Home" with a "Cellar" room and adds "Cellar guard" with
     * the given first reading. It returns the location id, room id and appliance id, so a test can
     * destructure only what it needs. The default reading has no timestamp, so addAppliance stamps
     * it with the current time.
     */
    private fun guard(reading: Measurement = Measurement(pressure = 3.1f, temperatureGuard = 14f, flowrate = 2f)): Triple<Long, Long, String> {
        servers.cloud.addUser("ann@example.org", "secret", firstName = "Ann")
        signIn("ann@example.org", "secret")
        val home = runBlocking { DefaultApi.createLocation(Location(name = "Home")).body()!!.id!! }
        val cellar = runBlocking { DefaultApi.createRoom(home, RoomPayload("Cellar", 1, 2)).body()!!.id!! }
        return Triple(home, cellar, addAppliance(home, cellar, "Cellar guard", 103, reading))
    }

    @Test
    fun showsTheAggregatedChartsInTheUnitOfTheSettingsAndStepsThroughDaysAndYears() {
        // With the phone at UTC, the phone's day starts at the same midnight that today is
        // truncated to, so the seeded values fall on the days the Day chart steps through.
        useTimeZone(0)
        val today = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
        val (_, _, guard) = guard(Measurement(pressure = 2f, temperatureGuard = 10f, flowrate = 1f, timestamp = today))
        // Today's withdrawal is 10 l from 00:00 to 00:05, which the Day chart shows as 2.64 gal.
        servers.cloud.addWithdrawal(guard, Withdrawals(today, today.plusMinutes(5), 10f))
        // Yesterday at 02:00 and 03:00 (22 and 21 hours before midnight), 20 l each, with readings
        // derived from the litres: 20 / 5 = 4 bar (58.02 psi), 20 °C (68.0 °F) and 20 / 10 = 2 l
        // (0.528 gal).
        for ((time, litres) in listOf(today.minusHours(22) to 20f, today.minusHours(21) to 20f)) {
            servers.cloud.addMeasurement(guard, Measurement(pressure = litres / 5, temperatureGuard = litres, flowrate = litres / 10, timestamp = time))
            servers.cloud.addWithdrawal(guard, Withdrawals(time, time.plusMinutes(5), litres))
        }
        val activity = launch()
        waitFor("Cellar guard")
        // The unit is switched before the overview is shown, so the card gives the latest reading,
        // today's 2 bar and 10 °C, as "29 psi" and "50 °F".
        activity.click("Settings")
        activity.click("Imperial")
        activity.click("Overview")
        waitFor("Cellar guard", "29 psi", "50 °F")

        tap("Cellar guard")
        waitFor("Day", "Week", "Month", "Year", "VALVE IS OPEN")
        tap("Day")
        // today: 10 l (2.64 gal) at 2 bar (29.01 psi) and 10 °C (50.0 °F), flowing 1 l (0.264 gal)
        waitFor("2.64 gal", "29.01 psi", "50.0 °F", "0.264 gal")
        assertFalse("No data available." in texts())
        // The nearest button left of the last text on screen steps one day back, and the values
        // waited for next are yesterday's.
        tapBeside(texts().last(), right = false)
        // yesterday: twice 20 l, 40 l (10.6 gal) in all, 20 l an hour on average
        waitFor("10.6 gal", "5.28 gal", "58.02 psi", "68.0 °F", "0.528 gal")
        // The button on the right steps forward again, back to today's values.
        tapBeside(texts().last())
        waitFor("2.64 gal", "29.01 psi")

        tap("Year")
        waitFor(Year.now().toString())
        // One year back there are no readings, so the label turns to last year and the empty text
        // appears.
        tapBeside(Year.now().toString(), right = false)
        waitFor(Year.now().minusYears(1).toString(), "No data available.")
        // The count must reach exactly four, one empty text per chart.
        framesUntil { texts().count { it == "No data available." } == 4 } // the four charts
    }

    @Test
    fun valvePauseSprinklerAndPipeCheckReachTheGuardAndShowItsNewState() {
        // noon on the phone, inside the sprinkler mode's default hours (6:00 to 22:00)
        useTimeZone(12 - OffsetDateTime.now(ZoneOffset.UTC).hour)
        // The default reading has no timestamp, so the guard has a current reading.
        val (home, cellar, guard) = guard()
        // Completes registration again, this time with "3.1" in place of the "1.0" that
        // addAppliance used.
        servers.cloud.completeRegistration(guard, "3.1")
        // Stores an open valve first, so the screen opens on "VALVE IS OPEN".
        runBlocking { DefaultApi.setApplianceCommand(home, cellar, guard, ApplianceCommand(guard, command = Command(valveOpen = true))) }
        // Reads the cloud's copy on every call, so each assertion sees what the app has written by
        // then.
        fun stored() = runBlocking { DefaultApi.getApplianceDetails(home, cellar, guard) }.body()!!
        launch()
        waitFor("Cellar guard")
        tap("Cellar guard")
        waitFor("VALVE IS OPEN")

        // Each tap on the valve button flips both its label and the stored valveOpen.
        tap("VALVE IS OPEN")
        waitFor("VALVE IS CLOSED")
        assertEquals(false, stored().command!!.valveOpen)
        tap("VALVE IS CLOSED")
        waitFor("VALVE IS OPEN")
        assertEquals(true, stored().command!!.valveOpen)

        tap("Pause")
        tap("Start check") // past the pause's info
        tap("Save") // for the shortest pause, 5 minutes
        // A countdown at 04:59 shows that the five-minute pause has started.
        waitFor("Paused", "04:59")
        assertEquals(SnoozeStatus.SNOOZED, stored().snoozeStatus)
        tap("Paused")
        tap("Continue")
        // The wait ends only when both hold: the pause has ended and its button has reverted.
        framesUntil { "Pause" in texts() && "Paused" !in texts() }
        assertEquals(SnoozeStatus.NON_EXISTENT, stored().snoozeStatus)

        tap("Sprinkler")
        // The day button is labelled with today's short weekday name in upper case, so today is
        // the day chosen.
        tap(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(Locale.ROOT))
        tap("Save")
        waitFor("UNTIL 10:00 PM", "Sprinkler mode was set.")
        // The default hours are stored as minutes from midnight, 6 × 60 = 360 and 22 × 60 = 1320.
        // On a Wednesday the stored Wednesday flag itself is compared, and on other days true
        // fills its slot, so only the hours are checked.
        assertEquals(listOf(360, 1320, true), stored().config!!.let { listOf(it.sprinklerModeStartTime, it.sprinklerModeStopTime, it.sprinklerModeActiveWednesday.takeIf { LocalDate.now().dayOfWeek.value == 3 } ?: true) })
        tap("Sprinkler")
        tap("Exit mode")
        // Exiting the mode removes the "UNTIL" label.
        framesUntil { "UNTIL 10:00 PM" !in texts() }

        tap("Pipe check")
        tap("Start check")
        // The three-minute countdown starts at 02:59.
        waitFor("02:59")
        // The check is seen in the cloud as the status of the last pressure measurement.
        assertEquals("START", stored().lastPressureMeasurement!!.status)
    }
}
