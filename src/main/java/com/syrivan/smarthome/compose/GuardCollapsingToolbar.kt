/*
 * Draws the guard device's collapsing header in Jetpack Compose: a fixed title bar, a collapsible
 * block of status chips and action controls, and a calendar range row at the bottom. The caller
 * supplies a GuardToolbarState snapshot and callbacks, and the toolbar reports back two heights
 * that the caller can use to drive collapsing: the title row as the minimum and the whole box as
 * the maximum. A single expandedFraction state is passed to the collapsible block's measure
 * policy. It also drives that block's fade and z-order and the derived allowClick flag, which
 * gates every action card, the valve row and its switch. The pause card is driven by a coroutine
 * that either polls or sleeps until the pause window begins. The sprinkler card, by contrast, is
 * checked against the clock only when the composable recomposes. When the device is offline, the
 * cards and valve row are replaced by an offline details entry that opens a bottom sheet.
 */
package com.syrivan.smarthome.compose

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardButton
import com.syrivan.smarthome.compose.composables.ApplianceCardProgress
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.ui.getMainFragment
import com.syrivan.smarthome.utils.isInCurrentTimeRange

import java.time.Duration
import java.time.OffsetDateTime
import java.util.Locale

/**
 * onMinHeightChanged and onMaxHeightChanged default to no-ops, so callers that do not collapse the
 * toolbar can leave them out. valveClick always receives the requested new valve state, never the
 * current one. selectorClick, the previous and next handlers, calendarRange and allowNextCalendar
 * are all passed straight through to the calendar range row.
 */
@Composable
fun GuardCollapsingToolbar(
    modifier: Modifier = Modifier,
    state: GuardToolbarState,
    calendarRange: String,
    onMinHeightChanged: (Float) -> Unit = { },
    onMaxHeightChanged: (Float) -> Unit = { },
    allowNextCalendar: Boolean,
    nextCalendarClick: () -> Unit,
    previousCalendarClick: () -> Unit,
    navigationClick: () -> Unit,
    optionsClick: () -> Unit,
    valveClick: (Boolean) -> Unit,
    clickPipeCheckStart: () -> Unit,
    clickPipeCheckStop: () -> Unit,
    clickPauseStart: () -> Unit,
    clickPauseStop: () -> Unit,
    clickSprinkler: () -> Unit,
    clickResetSprinkler: () -> Unit,
    selectorClick: (selector: DateSelectorMode) -> Unit,
) {
    // It is used only in the offline branch, where it both hosts the details bottom sheet and is
    // passed to the wifi-change action.
    val mainFragment = getMainFragment()
    val borderColor = Color.White.copy(alpha = 0.16f)

    // Everything inside defaults to white icons and text over the gradient background; the
    // calendar row near the end overrides this.
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        // Starts at 1f, the value at which the collapsible block is fully opaque. The same state
        // object is handed to ToolbarMeasurePolicy and read for the alpha, the zIndex and
        // allowClick, so all of them follow one value.
        val expandedFraction = remember { mutableFloatStateOf(1f) }
        val measuredHeight = remember { mutableFloatStateOf(0f) }
        // derivedStateOf means readers of allowClick recompose only when the Boolean result
        // changes, not on every change of the states it reads.
        val allowClick by remember { androidx.compose.runtime.derivedStateOf { ProgressAllowsClick(expandedFraction)() } }
        // Written only by the pause effect below and read when choosing between the pause progress
        // card and the pause button.
        val pauseStartState = remember {
            mutableStateOf(false)
        }

        val wifiInfoIcon = state.wifiInfo.drawableRes
        val wifiInfoText = stringResource(state.wifiInfo.stringRes)

        val sprinklerModeStart = state.sprinklerModeStart
        val sprinklerModeStop = state.sprinklerModeStop

        // Both bounds must be non-null before the range check runs. The clock is read during
        // composition, so this value changes only when the composable recomposes for some other
        // reason, unlike the pause flag, which has its own timer.
        val isSprinklerActive = sprinklerModeStart != null && sprinklerModeStop != null && isInCurrentTimeRange(
            OffsetDateTime.now(),
            sprinklerModeStart,
            sprinklerModeStop,
        )

        val pauseStart = state.snoozeStart
        val pauseStop = state.snoozeEnd

        val pipeStart = state.pipeStart
        val pipeEnd = state.pipeEnd

        // Keyed on the two pause bounds, so a new or cleared window cancels the running loop and
        // starts a fresh one. Each pass either breaks, waits 1000 ms, or sleeps until the start.
        // Example: with pauseStart five seconds ahead, delayToStart is about 5000, so the loop
        // sleeps that long and then checks the range again.
        LaunchedEffect(pauseStart, pauseStop) {
            while (true) {
                val now = OffsetDateTime.now()

                // A missing bound means there is no pause: the pause button is shown, and the
                // coroutine ends until the keys change.
                if (pauseStart == null || pauseStop == null) {
                    pauseStartState.value = false
                    break
                }

                // If pause is currently active, keep checking every second
                if (isInCurrentTimeRange(now, pauseStart, pauseStop)) {
                    pauseStartState.value = true
                    kotlinx.coroutines.delay(1000)
                    continue
                }

                // Pause already started but is no longer active
                if (pauseStart.isBefore(now) && state.online) {
                    // The loop does not exit here; it repeats the range check every second for as
                    // long as these keys stay the same.
                    pauseStartState.value = false
                    kotlinx.coroutines.delay(1000)
                    continue
                }

                // For pauses set in future → delay until start time reached
                val delayToStart = Duration.between(now, pauseStart).toMillis()
                // A start in the past gives a negative value and a start at the current
                // millisecond gives 0; both skip the sleep and fall through.
                if (delayToStart > 0) {
                    kotlinx.coroutines.delay(delayToStart)
                    continue
                }

                // Pause start reached → update state
                pauseStartState.value = state.online
                // Reached when the start has passed, the range check failed and the device is
                // offline (so the flag becomes false), or when the start falls on the current
                // millisecond. The 1000 ms wait keeps the loop from spinning.
                kotlinx.coroutines.delay(1000)
            }
        }

        // clipToBounds keeps every child, including the block laid out by ToolbarMeasurePolicy,
        // from drawing outside the box's measured bounds.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clipToBounds()
                .onSizeChanged { value ->
                    measuredHeight.floatValue = value.height.toFloat()
                    // The full box height, including the caller's modifier, is reported as the
                    // maximum height and also stored in measuredHeight.
                    onMaxHeightChanged(value.height.toFloat())
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Background layer
            Image(
                painter = painterResource(R.drawable.gradient_main_half),
                contentDescription = null,
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .matchParentSize()
                    .fillMaxWidth()
            )

            // Foreground content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val density = LocalDensity.current

                Image(
                    painter = painterResource(R.drawable.gradient_status_bar),
                    contentDescription = null,
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .alpha(expandedFraction.floatValue)
                        .fillMaxWidth()
                        .height(0.dp)
                )

                // onSizeChanged comes after the top inset and the vertical padding, so the height
                // reported as the minimum is the row's content height without them.
                Row(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .onSizeChanged { onMinHeightChanged(it.height.toFloat()) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = { navigationClick() }) {
                        SenseCollapsingToolbarNavIcon()
                    }
                    // Weight 1f gives the title all the width left between the two icon buttons,
                    // and the center alignment centers it on that span.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = state.name,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    IconButton(onClick = { optionsClick() }) { SenseCollapsingToolbarSettingsIcon() }
                }

                // The alpha uses eased inverse progress. At fraction 1, transform(0) is 0, so
                // alpha is 1; at fraction 0, transform(1) is 1, so alpha is 0. Midway, the easing
                // curve lies above the diagonal, so alpha falls below 0.5 and the block fades
                // faster than linear. zIndex stays between -11 and -10, which places this block
                // beneath its default-z siblings, the title row and the calendar row.
                Column(
                    modifier = Modifier
                        .layout(ToolbarMeasurePolicy(state, expandedFraction))
                        .alpha(
                            1f - LinearOutSlowInEasing.transform(1f - expandedFraction.floatValue)
                                .coerceIn(0f, 1f)
                        )
                        .zIndex(-10f - expandedFraction.floatValue),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        // GuardToolbarChips returns a function that is invoked here with this
                        // LazyListScope to add the chip items.
                        GuardToolbarChips(state, wifiInfoIcon, wifiInfoText)(this)
                    }

                    // Online shows three equal-width action cards plus the valve row; offline
                    // replaces both with the offline details entry.
                    if (state.online) {
                        // ONLINE
                        Row(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // PIPE CHECK
                            if (pipeStart != null && pipeEnd != null) {
                                // Both pipe bounds being present means a check is running: the
                                // card shows a timer, and tapping it stops the check.
                                ApplianceCardProgress(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.pipe_check),
                                    progressIconRes = R.drawable.ic_info_large,
                                    onClick = clickPipeCheckStop,
                                    from = pipeStart,
                                    to = pipeEnd,
                                    showTimerText = true,
                                    isClickable = allowClick,
                                )
                            } else {
                                // Starting a check is disabled while the sprinkler window is
                                // active. clickPipeCheckStart is passed by position, so it must
                                // stay in the slot right after allowClick; the same holds for the
                                // two buttons below.
                                ApplianceCardButton(
                                    modifier = Modifier.weight(1f),
                                    icon = R.drawable.ic_pipe_check_large,
                                    title = stringResource(R.string.pipe_check),
                                    usable = state.pipeCheckUsable && !isSprinklerActive,
                                    allowClick = allowClick,
                                    clickPipeCheckStart,
                                    version = state.pipeCheckVersion,
                                )
                            }

                            // PAUSE
                            if (pauseStartState.value && pauseStart != null && pauseStop != null) {
                                // This card needs the effect's flag as well as both bounds, so a
                                // pause scheduled for the future keeps showing the pause button
                                // until its start time is reached.
                                ApplianceCardProgress(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.paused),
                                    progressIconRes = R.drawable.ic_play,
                                    from = pauseStart,
                                    to = pauseStop,
                                    onClick = clickPauseStop,
                                    showTimerText = true,
                                    isClickable = allowClick,
                                )
                            } else {
                                ApplianceCardButton(
                                    modifier = Modifier.weight(1f),
                                    icon = R.drawable.ic_guard_pause_large,
                                    title = stringResource(R.string.pause),
                                    usable = state.snoozeUsable,
                                    allowClick = allowClick,
                                    clickPauseStart,
                                )
                            }

                            // SPRINKLER
                            if (isSprinklerActive) {
                                // isSprinklerActive is true only when both bounds are non-null, so
                                // the !! assertions hold here. This card shows no timer text, and
                                // tapping it calls the reset callback.
                                ApplianceCardProgress(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.sprinkler),
                                    progressIconRes = R.drawable.ic_crossmark,
                                    onClick = clickResetSprinkler,
                                    from = sprinklerModeStart!!,
                                    to = sprinklerModeStop!!,
                                    showTimerText = false,
                                    isClickable = allowClick,
                                )
                            } else {
                                ApplianceCardButton(
                                    modifier = Modifier.weight(1f),
                                    icon = R.drawable.ic_sprinkler_large,
                                    title = stringResource(R.string.sprinkler),
                                    usable = state.sprinklerUsable,
                                    allowClick = allowClick,
                                    clickSprinkler,
                                )
                            }
                        }

                        // VALVE
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .border(
                                    width = 1.dp,
                                    borderColor,
                                    RoundedCornerShape(8.dp)
                                )
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    color = if (!state.valveOpen) colorResource(R.color.red) else Color.Transparent
                                )
                                .clickable(enabled = state.valveUsable && allowClick) { valveClick(!state.valveOpen) }
                                .padding(16.dp),

                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A closed valve is signalled three ways in this row: the red
                            // background, the closed icon, and a white rather than green state
                            // word. Tapping the row requests the opposite state, while the switch
                            // passes its new checked value; both paths call valveClick and use the
                            // same enabled rule.
                            Icon(
                                painter = painterResource(if (state.valveOpen) R.drawable.ic_valve_large else R.drawable.ic_valve_closed),
                                contentDescription = null
                            )
                            // Locale.ROOT makes the uppercasing independent of the device
                            // language, so letters such as i are not mapped by language-specific
                            // case rules.
                            val valveState = buildAnnotatedString {
                                append(
                                    stringResource(R.string.valve_is_standalone).uppercase(
                                        Locale.ROOT
                                    )
                                )
                                append(" ")
                                withStyle(
                                    SpanStyle(color = colorResource(if (state.valveOpen) R.color.green else R.color.white))
                                ) { append((if (state.valveOpen) stringResource(R.string.opened) else stringResource(R.string.closed)).uppercase(
                                    Locale.ROOT
                                )) }
                            }
                            Text(
                                text = valveState,
                                fontSize = 10.sp,
                                style = MaterialTheme.typography.labelSmall,
                            )
                            Spacer(Modifier.weight(1f))
                            // scale changes only how the switch is drawn; it keeps the layout size
                            // of a full switch, so the row's height is unchanged.
                            Switch(
                                checked = state.valveOpen,
                                onCheckedChange = { valveClick(it) },
                                enabled = state.valveUsable && allowClick,
                                modifier = Modifier.scale(0.5f)
                            )
                        }
                    } else {
                        // OFFLINE
                        OfflineGuardValuesDetails {
                            // A new sheet is built on every tap and shown through the main
                            // fragment's parent fragment manager, with its action created by
                            // NavigateToWifiChange from that fragment and the current state.
                            OfflineDetailsBottomSheet(
                                onAction = NavigateToWifiChange(mainFragment, state),
                                fwVersion = state.fwVersion,
                                battery = state.battery
                            ).show(mainFragment.parentFragmentManager)
                        }
                    }
                }

                // Sets the content color to the theme's onBackground for the calendar row.
                // CalendarRangeContent returns a composable function that is called immediately
                // with no arguments.
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
                    CalendarRangeContent(
                        selectorClick,
                        previousCalendarClick,
                        calendarRange,
                        nextCalendarClick,
                        allowNextCalendar
                    )()
                }
            }
        }
    }
}

/**
 * Preview wrapper that places the shared preview content inside AppTheme, so theme colors and
 * typography resolve.
 */
@Composable
@Preview(name = "White")
private fun GuardCollapsingToolbarPreview() {
    AppTheme {
        GuardCollapsingToolbarPreviewContent()
    }
}

/**
 * Same wrapper as above, applied to the offline preview content.
 */
@Composable
@Preview(name = "White (Offline)")
private fun GuardCollapsingToolbarPreviewOffline() {
    AppTheme {
        GuardCollapsingToolbarPreviewOfflineContent()
    }
}
