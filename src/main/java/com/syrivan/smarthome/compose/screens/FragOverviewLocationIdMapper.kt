/*
 * Maps a dashboard location filter to its location id, using 0 when the id is null.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.DashboardLocationFilter

internal object FragOverviewLocationIdMapper :
   (DashboardLocationFilter) -> Any {

   override fun invoke(it: DashboardLocationFilter): Any {
      return it.location.id ?: 0
   }
}
