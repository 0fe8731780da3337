/*
 * Holds one shared ColumnScope composable lambda that calls EmptyApplianceCardHeader with the
 * sense appliance drawable resource.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrivan.smarthome.R

internal object ComposableSingletonsEmptyGuardCardKt4 {
    /**
     * Same shape as the guard header lambda; only the drawable passed differs.
     */
    @JvmField
    val lambda_4 = composableLambdaInstance(-1400525560, false) @Composable { _: ColumnScope ->
        EmptyApplianceCardHeader(R.drawable.appliance_sense)
    }
}
