/*
 * Holds one shared composable lambda that takes an ApplianceCardScope and renders no content.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrivan.smarthome.compose.composables.ApplianceCardScope

internal object ComposableSingletonsEmptyGuardCardKt6 {
    /**
     * Being empty, it has no state or captured values to track.
     */
    @JvmField
    val lambda_6 =
        composableLambdaInstance(-1530404751, false) @Composable { _: ApplianceCardScope -> }
}
