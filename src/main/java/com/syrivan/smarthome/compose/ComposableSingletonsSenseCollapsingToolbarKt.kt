/*
 * Holds five composable lambdas, each created once with the object and stored in a field, that
 * render fixed sample content. Four call SenseCollapsingToolbar with the same room, location and
 * empty callbacks, varying minutesDifference, detectorState, currentHumidity, showCalendar and
 * calendarDate. The fifth only draws a chevron icon. Each lambda is registered through
 * composableLambdaInstance under its own integer key, and the result is cast to a plain function
 * of Composer and Int.
 */
package com.syrivan.smarthome.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.model.DateSelectorMode

/**
 * The naming suppression covers the backtick field names, and UNCHECKED_CAST covers the cast
 * applied to every composableLambdaInstance result.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$SenseCollapsingToolbarKt` {
    /**
     * Sample with a negative minutesDifference of -997, detectorState "poor" and humidity "1";
     * every click callback is empty, so interacting with this toolbar does nothing.
     */
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1925967272,
            false,
            @Composable {
                SenseCollapsingToolbar(
                    roomName = "test",
                    locationName = "Lindenstraße • Keller",
                    minutesDifference = -997f,
                    detectorState = "poor",
                    currentHumidity = "1",
                    leftActionButtonClick = { },
                    showCalendar = false,
                    lastUpdatedClick = { },
                    consumptionClick = { },
                    temperatureClick = { },
                    dateSelectorMode = DateSelectorMode.Week,
                    lastWeekButtonClick = { },
                    calendarDate = "",
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Same inputs as lambda-1 except a positive minutesDifference of 512, detectorState "ok" and
     * humidity "55".
     */
    internal var `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1989938127,
            false,
            @Composable {
                SenseCollapsingToolbar(
                    roomName = "test",
                    locationName = "Lindenstraße • Keller",
                    minutesDifference = 512f,
                    detectorState = "ok",
                    currentHumidity = "55",
                    leftActionButtonClick = { },
                    showCalendar = false,
                    lastUpdatedClick = { },
                    consumptionClick = { },
                    temperatureClick = { },
                    dateSelectorMode = DateSelectorMode.Week,
                    lastWeekButtonClick = { },
                    calendarDate = "",
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Third fixed state: minutesDifference 1000, detectorState "bad", humidity "80", so the three
     * samples use three different detectorState strings.
     */
    internal var `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1068033486,
            false,
            @Composable {
                SenseCollapsingToolbar(
                    roomName = "test",
                    locationName = "Lindenstraße • Keller",
                    minutesDifference = 1000f,
                    detectorState = "bad",
                    currentHumidity = "80",
                    leftActionButtonClick = { },
                    showCalendar = false,
                    lastUpdatedClick = { },
                    consumptionClick = { },
                    temperatureClick = { },
                    dateSelectorMode = DateSelectorMode.Week,
                    lastWeekButtonClick = { },
                    calendarDate = "",
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * The null contentDescription leaves this chevron without a spoken label for accessibility
     * services.
     */
    internal var `lambda-4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1956139259,
            false,
            @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * The only sample with showCalendar true and a non-empty calendarDate, and the only one whose
     * minutesDifference changes over time.
     */
    internal var `lambda-5`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            900442527,
            false,
            @Composable {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // remember keeps the same transition across recompositions, so the animation
                    // continues instead of restarting whenever this content runs again.
                    val infiniteTransition = rememberInfiniteTransition(label = "infinite.transition")
                    // Reading progress through the by delegate subscribes this content to the
                    // animated State, so the toolbar below recomposes with each new value. It runs
                    // from 0 to 1000 over 2000 ms, then RepeatMode.Reverse brings it back to 0
                    // over the next 2000 ms, a 4000 ms cycle that never ends.
                    val progress by
                        infiniteTransition.animateFloat(
                            initialValue = 0.0f,
                            targetValue = 1000.0f,
                            animationSpec = infiniteRepeatable(tween(durationMillis = 2000), RepeatMode.Reverse),
                            label = "progress.animation",
                        )
                    // progress is negated, so minutesDifference sweeps between 0 and -1000, on the
                    // same negative side as lambda-1's -997.
                    SenseCollapsingToolbar(
                        roomName = "test",
                        locationName = "Lindenstraße • Keller",
                        minutesDifference = -progress,
                        detectorState = "poor",
                        currentHumidity = "1",
                        leftActionButtonClick = { },
                        showCalendar = true,
                        lastUpdatedClick = { },
                        consumptionClick = { },
                        temperatureClick = { },
                        dateSelectorMode = DateSelectorMode.Week,
                        lastWeekButtonClick = { },
                        calendarDate = "25.08 - 31.08.2023",
                    )
                }
            },
        ) as Function2<Composer, Int, Unit>
}
