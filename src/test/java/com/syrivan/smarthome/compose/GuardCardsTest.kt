/*
 * Renders two guard UI pieces under Robolectric with a Compose test rule and asserts on their
 * texts. The rule chain first registers ComponentActivity with the shadow package manager and only
 * then lets the compose rule start it. The overview test builds a GuardCard from a fixed
 * GuardCardState and checks its click callback. The details test places the pressure stats section
 * and a chart in one LazyColumn.
 */
package com.syrivan.smarthome.compose

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.model.lineSeries
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.compose.composables.GuardChart
import com.syrivan.smarthome.compose.screens.FragGuardDetailsPressureStats
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.GuardDetailData
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.state.GuardCardState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuardCardsTest {

    private val compose = createComposeRule()

    /** The test activity of ui-test-manifest, which no manifest merger adds here. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(compose)

    /**
     * Only the name, room, measuredAt, online flag and four value strings reach the card; the rest
     * fill the constructor and the equality check after the click.
     */
    private val guard = GuardCardState(
        name = "Cellar guard", roomName = "Cellar", locationName = "Home", measuredAt = "10:15",
        pressure = "3.1 bar", lastConsumption = "12 l", usageToday = "140 l", waterTemperature = "14 °C",
        online = true, updateAvailable = false, roomId = 3, applianceId = "G-1", locationId = 7,
        type = ApplianceType.Guard, snoozeStart = null, snoozeEnd = null, pipeCheckStart = null,
        pipeCheckEnd = null, sprinklerModeStart = null, sprinklerModeStop = null,
        notifications = emptyList(), blueNotification = null, yellowNotification = null,
        redNotification = null, valveOpened = true,
    )

    @Test
    fun overviewGuardCardShowsTheGuardAndOpensItOnTap() {
        var opened: GuardCardState? = null
        compose.setContent {
            AppTheme {
                GuardCard(
                    name = guard.name,
                    infoText = "${guard.roomName} \u2022 ${guard.measuredAt}",
                    online = guard.online,
                    values = GuardCardValues(guard.pressure, guard.lastConsumption, guard.usageToday, guard.waterTemperature),
                    rootClick = { opened = guard },
                )
            }
        }
        // The info text is passed as mixed case but found uppercased, so the card changes its
        // case.
        compose.onNodeWithText("CELLAR \u2022 10:15").assertExists()
        compose.onNodeWithText("140 l").assertExists()
        compose.onNodeWithText("14 °C").assertExists()
        // Tapping the name text triggers rootClick, which records which guard was opened.
        compose.onNodeWithText("Cellar guard").performClick()
        assertEquals(guard, opened)
    }

    @Test
    fun guardDetailsPressureSectionShowsLastAndAverageOverItsChart() {
        // Positional strings: the section is expected to show the sixth and seventh, 3.2 and 2.9,
        // with the metric bar symbol appended.
        val data = GuardDetailData("120", 17.5f, "17.5", "14", "13", "3.2", "2.9", "6", "4")
        val chart = CartesianChartModelProducer.build().apply {
            // Three x positions paired with three pressure values give the chart one line.
            tryRunTransaction { lineSeries { series(listOf(1, 2, 3), listOf(3.0, 3.2, 2.9)) } }
        }
        compose.setContent {
            AppTheme {
                LazyColumn {
                    item {
                        // The section is an object invoked as a composable; with(...) { invoke() }
                        // renders it with the given states, here the data above and metric units.
                        with(FragGuardDetailsPressureStats(mutableStateOf(false), mutableStateOf(data), mutableStateOf(MeasurementUnit.Metric))) { invoke() }
                    }
                    // The chart's unit comes from the same MeasurementUnit as the section, so both
                    // use the metric pressure symbol.
                    item { GuardChart(chart, unit = MeasurementUnit.Metric.pressureSymbol, currentSelector = DateSelectorMode.Week) }
                }
            }
        }
        // Headings are matched in their uppercase rendered form.
        compose.onNodeWithText("PRESSURE").assertExists()
        compose.onNodeWithText("3.2 bar").assertExists()
        compose.onNodeWithText("LAST VALUE").assertExists()
        compose.onNodeWithText("2.9 bar").assertExists()
    }
}
