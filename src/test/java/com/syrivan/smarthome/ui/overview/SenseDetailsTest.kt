/*
 * Checks the Compose details of a sense, which show temperature and humidity for a period. Two
 * readings seeded at the start of today are averaged on the week view. The test then steps one
 * period back to an empty one and forward again. The sense's thresholds cover temperature only.
 */
package com.syrivan.smarthome.ui.overview

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.ApplianceConfigThreshold
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.RoomPayload
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@Config(qualifiers = "h3000dp")
class SenseDetailsTest : ComposeScreens() {

    @Test
    fun showsTemperatureAndHumidityPerPeriodAndStepsBackAndForth() {
        // The UTC zone keeps the readings at midnight inside the phone's today.
        useTimeZone(0)
        servers.cloud.addUser("ann@example.org", "secret", firstName = "Ann")
        signIn("ann@example.org", "secret")
        val home = runBlocking { DefaultApi.createLocation(Location(name = "Home")).body()!!.id!! }
        val attic = runBlocking { DefaultApi.createRoom(home, RoomPayload("Attic", 1, 2)).body()!!.id!! }
        val today = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
        // with thresholds for the temperature only, the details still open
        val temperatureOnly = ApplianceConfig(thresholds = listOf("min" to 5, "max" to 30).map { (type, value) -> ApplianceConfigThreshold("temperature", type, value, true) })
        // The first reading, 20 °C and 40 %, is taken at midnight.
        val sense = addAppliance(home, attic, "Attic sense", 101, Measurement(temperature = 20f, humidity = 40f, timestamp = today), temperatureOnly)
        // The second reading comes one second later, at 10 °C and 60 %, so the averages are (20 +
        // 10) / 2 = 15.0 °C and (40 + 60) / 2 = 50.0 %.
        servers.cloud.addMeasurement(sense, Measurement(temperature = 10f, humidity = 60f, timestamp = today.plusSeconds(1)))
        launch()
        waitFor("Attic sense")
        tap("Attic sense")
        // this week by day: the two readings of today, averaged
        waitFor("Week", "Month", "Year", "15.0 °C", "50.0 %")
        // The button left of the last text steps back one week, which has no readings, so the
        // values show a dash.
        tapBeside(texts().last(), right = false)
        waitFor("— °C", "No data available.")
        // The button on the right returns to this week's averages.
        tapBeside(texts().last())
        waitFor("15.0 °C", "50.0 %")
    }
}
