/*
 * Turns a ColumnScope into an ApplianceCardScope by delegating every ColumnScope member to it.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ApplianceCardScopeImplementation(columnScope: ColumnScope, private val dividerColor: Color) :
    ApplianceCardScope, ColumnScope by columnScope {
    @Composable
    override fun item(content: @Composable ColumnScope.() -> Unit) {
        // Divider comes first, so each item is separated from whatever sits above it.
        HorizontalDivider(
            color = dividerColor,
        )

        content()
    }
}
