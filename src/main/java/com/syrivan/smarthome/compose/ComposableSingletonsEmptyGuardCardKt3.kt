/*
 * Holds one shared composable lambda that takes an ApplianceCardScope and draws nothing.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrivan.smarthome.compose.composables.ApplianceCardScope

internal object ComposableSingletonsEmptyGuardCardKt3 {
    /**
     * The false argument leaves it untracked, as the lambda captures no values.
     */
    @JvmField
    val lambda_3 =
        composableLambdaInstance(1742189594, false) @Composable { _: ApplianceCardScope -> }
}
