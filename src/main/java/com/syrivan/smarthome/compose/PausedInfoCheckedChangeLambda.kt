/*
 * Callback that stores each boolean it receives into the shared checked state.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.MutableState

private class PausedInfoCheckedChangeLambda(private val checkedState: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Readers of this state recompose after the write.
        checkedState.value = p1
    }
}
