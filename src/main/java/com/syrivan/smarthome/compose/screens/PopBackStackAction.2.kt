package com.syrivan.smarthome.compose.screens

import androidx.navigation.NavController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Pops the top navigation destination and ignores the Boolean result.
 */
class PopBackStackAction(private val navController: NavController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
