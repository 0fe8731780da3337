/*
 * Holds one shared ColumnScope composable lambda that calls EmptyApplianceCardHeader with the
 * guard appliance drawable resource.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrivan.smarthome.R

internal object ComposableSingletonsEmptyGuardCardKt1 {
    @JvmField
    val lambda_1 = composableLambdaInstance(1872068785, false) @Composable { _: ColumnScope ->
        EmptyApplianceCardHeader(R.drawable.appliance_guard)
    }
}
