package com.syrivan.smarthome.compose

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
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

    @Test
    fun guardCardShowsNameAndReadings() {
        compose.setContent {
            AppTheme {
                GuardCard(
                    name = "Cellar guard",
                    infoText = "Cellar • 10:15",
                    online = true,
                    values = GuardCardValues(pressure = "3.1 bar", lastConsumption = "12 l", usageToday = "140 l", waterTemperature = "14 °C"),
                    rootClick = {},
                )
            }
        }
        compose.onNodeWithText("Cellar guard").assertExists()
        compose.onNodeWithText("3.1 bar").assertExists()
    }
}
