/*
 * Handles a mode click by index: looks up the DateSelectorMode, logs it, passes it to the
 * callback, then records the index as selected.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableIntState
import com.syrivan.smarthome.model.DateSelectorMode
import logcat.logcat

internal class GuardCollapsingToolbarModeSelect(
    private val scope: ColumnScope,
    private val selectorClick: (DateSelectorMode) -> Unit,
    private val selectedIndex: MutableIntState,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // An out-of-range index throws here, before logging or any selection change.
        val item = DateSelectorMode.entries[index]
        this.scope.logcat {
            ">>> selector click : $index and item : $item"
        }
        selectorClick.invoke(item)
        this.selectedIndex.intValue = index
    }
}
