/*
 * Adapts a per-filter content type function to index form by looking up each index in items.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.DashboardLocationFilter

class FragOverviewLocationItemsContentType(
   private val contentType: (value: DashboardLocationFilter) -> Any?,
   private val items: List<DashboardLocationFilter>
) : (Int) -> Any? {

   override fun invoke(it: Int): Any? {
      return contentType(items[it])
   }
}
