/*
 * Renders the empty-state card as a lazy list item, and passes it an add-device handler built from
 * the given callback.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.compose.EmptySenseCard
import com.syrivan.smarthome.compose.spaceM

internal class EmptyStateItem(
    private val onAddDeviceClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptySenseCard(
            modifier = Modifier.padding(horizontal = spaceM, vertical = 0.dp),
            onAddClick = remember(onAddDeviceClick) { AddDeviceAction(onAddDeviceClick) }
        )
    }
}
