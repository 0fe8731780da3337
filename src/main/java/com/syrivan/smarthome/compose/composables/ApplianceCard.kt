/*
 * Draws an appliance card as a bordered Surface whose Column stacks a header slot, a content slot
 * and an optional extra slot, in that order. The whole column is one click target for rootClick.
 * The extra slot runs with an ApplianceCardScope built from the column's scope and the divider
 * colour.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier goes on the Surface, not on the clickable Column, so padding or sizing it
 * sets lies outside the click area.
 */
@Composable
fun ApplianceCard(
    backgroundColor: Color,
    borderColor: Color,
    contentColor: Color,
    dividerColor: Color,
    headerSlot: @Composable ColumnScope.() -> Unit,
    contentSlot: @Composable ColumnScope.() -> Unit,
    additionalContentSlot: (@Composable ApplianceCardScope.() -> Unit)?,
    rootClick: () -> Unit,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    shape: Shape = MaterialTheme.shapes.large
) = Surface(
    modifier = modifier,
    shape = shape,
    color = backgroundColor,
    contentColor = contentColor,
    border = BorderStroke(1.dp, borderColor)
) {
    // When clickable is false, the modifier stays in place but clicks are ignored.
    Column(
        modifier = Modifier
            .clickable(
                enabled = clickable,
                onClick = rootClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reused on recomposition and rebuilt only when dividerColor changes, so the scope
        // always carries the current dividerColor.
        val scope = remember(dividerColor) {
            // Passes the Column's ColumnScope receiver.
            ApplianceCardScopeImplementation(
                this,
                dividerColor
            )
        }

        headerSlot()

        contentSlot()

        // A null slot draws nothing below the content, though the scope is still created above.
        additionalContentSlot?.invoke(scope)
    }
}

/**
 * Passes an empty lambda, not null, so the extra-slot path runs with no items.
 */
@Composable
private fun ApplianceCardPreview() = ApplianceCard(
    backgroundColor = Color.White.copy(alpha = 0.08f),
    borderColor = Color.White.copy(alpha = 0.16f),
    contentColor = Color.White,
    dividerColor = Color.White.copy(alpha = 0.12f),
    headerSlot = {},
    contentSlot = {},
    additionalContentSlot = {},
    rootClick = {}
)

/**
 * Receiver of a card's additional content: each item is one row below the content, set off by a
 * divider in the card's divider colour.
 */
interface ApplianceCardScope : ColumnScope {
    // Being composable, item can only be called from within the extra slot's composition.
    @Composable
    fun item(content: @Composable ColumnScope.() -> Unit)
}
