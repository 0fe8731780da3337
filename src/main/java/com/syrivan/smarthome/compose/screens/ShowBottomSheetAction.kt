/*
 * Requests the bottom sheet by setting the shared flag to true; it never sets it back.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

internal class ShowBottomSheetAction(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = true
    }
}
