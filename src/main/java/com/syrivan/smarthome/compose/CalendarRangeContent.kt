/*
 * Renders a date-range header: a selector bar with one item per DateSelectorMode value, then a row
 * with previous and next chevrons around the range text, and finally a divider. The class holds
 * only constructor values. The caller supplies the range text and whether moving forward is
 * allowed, and every click goes back out through the callbacks. Only the selected index of the bar
 * is kept as local Compose state.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.compose.composables.ApplianceButtonBar
import com.syrivan.smarthome.model.DateSelectorMode

/**
 * Calling an instance composes the header, so a new instance with new values is needed to show
 * another range or a different next-button state.
 */
internal class CalendarRangeContent(
    private val selectorClick: (DateSelectorMode) -> Unit,
    private val previousCalendarClick: () -> Unit,
    private val calendarRange: String,
    private val nextCalendarClick: () -> Unit,
    private val allowNextCalendar: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier =
                Modifier
                    .background(color = Color.White)
                    .padding(top = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Starts on the second DateSelectorMode entry, so the enum must have at least two
            // values. selectorClick is not called for this initial selection. remember keeps the
            // index across recompositions, but it is not synced with any mode the caller holds.
            var selectedIndex by remember { mutableIntStateOf(1) }
            // Indices map to DateSelectorMode.entries by position, so reordering the enum changes
            // both the labels and the modes that are reported.
            ApplianceButtonBar(
                itemCount = DateSelectorMode.entries.size,
                selectedItemIndex = selectedIndex,
                itemText = { index -> DateSelectorMode.entries[index].name },
                // Keep the selection locally and report the chosen mode to the callback.
                itemClick = { index ->
                    selectedIndex = index
                    selectorClick(DateSelectorMode.entries[index])
                },
                contentPadding = PaddingValues(
                    start = 24.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = 0.dp,
                ),
            )

            Row(
                modifier =
                    Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = { previousCalendarClick() },
                    content = { Icon(Icons.Filled.ChevronLeft, contentDescription = null) },
                )
                // weight(1f) gives the text all the width left over, which pushes the two chevrons
                // to the row's edges.
                Text(
                    text = calendarRange,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                )
                // Only forward navigation can be disabled; the previous button is always enabled.
                IconButton(
                    onClick = { nextCalendarClick() },
                    enabled = allowNextCalendar,
                    content = {
                        Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = null)
                    },
                )
            }
        }
        // This sits outside the Column, so it is placed by the caller's layout rather than inside
        // the white padded area.
        HorizontalDivider(
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
        )
    }
}
