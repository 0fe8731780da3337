// Stand-in for the wheel picker library com.sd.lib.compose.wheel_picker, which no registry serves.
// Written from this app's callers (CustomTimePicker, CustomAlertDialog, GuardDialogs,
// SnoozeTimePicked): a vertical list that snaps an item to its centre slot; the state reports the
// centred index and scrolls to an index.
package com.sd.lib.compose.wheel_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class FWheelPickerState {
    internal val listState = LazyListState()

    /** Index of the item in the centre slot. */
    val currentIndex: Int by derivedStateOf {
        val itemSize = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
        val index = listState.firstVisibleItemIndex +
            if (itemSize > 0 && listState.firstVisibleItemScrollOffset * 2 >= itemSize) 1 else 0
        index.coerceAtMost((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
    }

    suspend fun scrollToIndex(index: Int) = listState.scrollToItem(index)

    suspend fun animateScrollToIndex(index: Int) = listState.animateScrollToItem(index)
}

@Composable
fun rememberFWheelPickerState(): FWheelPickerState = remember { FWheelPickerState() }

interface FWheelPickerContentScope

private object WheelPickerContentScope : FWheelPickerContentScope

/** Shows five rows; the middle one is the selection, marked by [focus]. */
@Composable
fun FVerticalWheelPicker(
    count: Int,
    modifier: Modifier = Modifier,
    state: FWheelPickerState = rememberFWheelPickerState(),
    itemHeight: Dp = 35.dp,
    userScrollEnabled: Boolean = true,
    focus: @Composable () -> Unit = { FWheelPickerFocusVertical() },
    content: @Composable FWheelPickerContentScope.(index: Int) -> Unit,
) {
    Box(modifier = modifier.height(itemHeight * 5), contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.fillMaxWidth().height(itemHeight)) { focus() }
        LazyColumn(
            state = state.listState,
            contentPadding = PaddingValues(vertical = itemHeight * 2),
            flingBehavior = rememberSnapFlingBehavior(state.listState),
            userScrollEnabled = userScrollEnabled,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize(),
        ) {
            items(count) { index ->
                Box(modifier = Modifier.height(itemHeight), contentAlignment = Alignment.Center) {
                    WheelPickerContentScope.content(index)
                }
            }
        }
    }
}

/** The centre slot's band: a divider of [dividerSize] above and below. */
@Composable
fun FWheelPickerFocusVertical(
    modifier: Modifier = Modifier,
    dividerSize: Dp = 1.dp,
    dividerColor: Color = Color.LightGray,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.fillMaxWidth().height(dividerSize).background(dividerColor))
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.fillMaxWidth().height(dividerSize).background(dividerColor))
    }
}
