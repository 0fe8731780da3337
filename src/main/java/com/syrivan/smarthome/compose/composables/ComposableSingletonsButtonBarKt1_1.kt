/*
 * Maps a zero-based index to a one-based label, so 0 gives "Item 1".
 */
package com.syrivan.smarthome.compose.composables

internal class ComposableSingletonsButtonBarKt1_1: Function1<Int, String> {
    override fun invoke(it: Int): String {
        return "Item ${it.plus(1)}"
    }
}
