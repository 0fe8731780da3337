/*
 * Renders one selectable label for the location filter at index i, checked when that filter is
 * active, and logs its name and active flag at debug level. A click asks the view model to switch
 * the selected location.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrivan.smarthome.compose.composables.SelectableLabel
import com.syrivan.smarthome.model.DashboardLocationFilter
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import logcat.LogPriority
import logcat.logcat

class FragOverviewLocationItemContent(
   private val items: List<DashboardLocationFilter>,
   private val viewModel: OverviewViewModel
) {
   @Composable
   operator fun invoke(scope: LazyItemScope, i: Int) {
      val dashboardLocationFilter = items[i]
      val itemLocation = dashboardLocationFilter.location
      val isActive = dashboardLocationFilter.activeFilter
      scope.logcat(LogPriority.DEBUG) { ">>> found location ${itemLocation.name} active:: $isActive" }
      SelectableLabel(
         text = itemLocation.name.orFallback(),
         checked = isActive,
         onClick = { itemLocation.id?.let { viewModel.switchSelectedLocation(it) } },
      )
   }
}
