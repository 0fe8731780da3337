/*
 * Hides the bottom sheet when invoked, by setting the shared visibility state to false.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

internal class FragOverviewBottomSheetDismiss(
   private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {

   override fun invoke() {
      showBottomSheet.value = false
   }
}
