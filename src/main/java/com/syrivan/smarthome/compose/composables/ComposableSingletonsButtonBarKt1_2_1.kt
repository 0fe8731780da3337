/*
 * Writes each received index into the shared MutableIntState, so any composable reading that state
 * recomposes with the new selection.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.runtime.MutableIntState

internal class ComposableSingletonsButtonBarKt1_2_1(private val `$selectedIndex$delegate`: MutableIntState): Function1<Int, Unit> {
    override fun invoke(index: Int) {
        `$selectedIndex$delegate`.intValue = index
    }
}
