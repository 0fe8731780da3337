/*
 * Holds one shared composable lambda rendering OfflineGuardValuesDetails with an empty trailing
 * lambda argument.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsGuardCardKt1 {
    /**
     * Takes no receiver or parameters.
     */
    @JvmField
    val lambda_1 =
        composableLambdaInstance(-1064952018, false) @Composable { OfflineGuardValuesDetails {} }
}
