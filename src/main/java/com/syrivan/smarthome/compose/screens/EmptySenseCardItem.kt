/*
 * Builds a lazy-list item that draws an empty sense card with spaceM horizontal padding, passing
 * the add-device callback straight through as its add action.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrivan.smarthome.compose.EmptySenseCard
import com.syrivan.smarthome.compose.spaceM

internal fun EmptySenseCardItem(
    onAddDeviceClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    EmptySenseCard(
        modifier = Modifier.padding(horizontal = spaceM),
        onAddClick = onAddDeviceClick
    )
}
