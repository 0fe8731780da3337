/*
 * Turns a per-filter key function into an index-based one by reading the filter at that index.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.DashboardLocationFilter

class FragOverviewLocationItemsKey(
   private val key: (value: DashboardLocationFilter) -> Any?,
   private val items: List<DashboardLocationFilter>
) : (Int) -> Any? {

   override fun invoke(it: Int): Any? {
      return key(items[it])
   }
}
