/*
 * Each invoke pops the navigation back stack once, and the Boolean result of popBackStack is
 * ignored.
 */
package com.syrivan.smarthome.compose.screens

import androidx.navigation.NavController

internal class PopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

internal fun navigateUp(navController: NavController) = PopBackStackAction(navController)
