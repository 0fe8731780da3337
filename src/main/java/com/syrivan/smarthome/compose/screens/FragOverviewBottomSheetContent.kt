/*
 * Fills the house-switch bottom sheet with a title, a lazily built list with one row per location
 * filter, a divider, and a house-settings button that calls onHomeClick. Each row is drawn by
 * FragOverviewLocationItemContent, which receives the whole filter list, the view model and the
 * row index.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.TextButton
import com.syrivan.smarthome.model.DashboardLocationFilter
import com.syrivan.smarthome.viewmodel.OverviewViewModel

/**
 * Content of the home filter sheet, called from the sheet's ColumnScope; it holds the filter State,
 * so the list redraws when that State changes.
 */
class FragOverviewBottomSheetContent(
    private val onHomeClick: () -> Unit,
    private val dashboardFilter: State<List<DashboardLocationFilter>?>,
    private val viewModel: OverviewViewModel,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            text = stringResource(id = R.string.switch_house),
            color = colorResource(id = R.color.black),
            style = MaterialTheme.typography.titleSmall
        )

        LazyColumn {
            // Reading the State inside the list content subscribes to it, so a new filter list
            // rebuilds the rows; a null value gives an empty list and no rows.
            val filters = dashboardFilter.value.orEmpty()
            // Each row is keyed by what FragOverviewLocationIdMapper returns for its filter, so
            // rows keep their item state when filters move; LazyColumn requires these keys to be
            // unique.
            items(
                count = filters.size,
                key = { FragOverviewLocationIdMapper(filters[it]) },
            ) { i ->
                FragOverviewLocationItemContent(filters, viewModel)(this, i)
            }
        }

        HorizontalDivider()

        TextButton(
            text = stringResource(id = R.string.house_settings),
            icon = painterResource(id = R.drawable.ic_settings),
            onClick = { onHomeClick() },
        )
    }
}
