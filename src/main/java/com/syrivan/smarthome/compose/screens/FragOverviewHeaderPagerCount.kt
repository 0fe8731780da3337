/*
 * Reports the pager's page count by reading the current size of the observed card list.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.State

import com.syrivan.smarthome.state.GuardCardState

private class FragOverviewHeaderPagerCount(
    private val items: State<List<GuardCardState>>,
) : () -> Int
{
    override fun invoke(): Int = items.value.size
}
