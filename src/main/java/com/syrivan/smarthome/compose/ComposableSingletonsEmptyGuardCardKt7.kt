/*
 * Holds one shared composable lambda rendering EmptyGuardCard with an empty trailing lambda
 * argument.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsEmptyGuardCardKt7 {
    /**
     * Takes no receiver or parameters.
     */
    @JvmField
    val lambda_7 =
        composableLambdaInstance(742698239, false) @Composable { EmptyGuardCard {} }
}
