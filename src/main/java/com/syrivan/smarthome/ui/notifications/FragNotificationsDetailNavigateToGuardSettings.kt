package com.syrivan.smarthome.ui.notifications

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

// Pops back to the graph's start destination while keeping its saved state
private class FragNotificationsDetailNavigateToGuardSettings(
    val navController: NavController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(navController.graph.findStartDestination().id) {
            // inclusive = false keeps the start destination on the stack; saveState lets popped
            // entries be restored later.
            inclusive = false
            saveState = true
        }
    }
}
