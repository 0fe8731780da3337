package com.syrivan.smarthome.ui.notifications

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

// Pops back to the graph's start destination while keeping its saved state
private class FragNotificationsDetailNavigateToSenseSettings(
    val navController: NavController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(navController.graph.findStartDestination().id) {
            // The start destination itself stays; saveState keeps the popped entries' state so
            // they can be restored.
            inclusive = false
            saveState = true
        }
    }
}
