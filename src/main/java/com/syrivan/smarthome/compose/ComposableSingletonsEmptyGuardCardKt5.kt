/*
 * Holds one shared RowScope composable lambda that shows the add_sense string as bodyMedium text
 * in the white color resource.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R

internal object ComposableSingletonsEmptyGuardCardKt5 {
    /**
     * Mirrors the add_guard label lambda except for the string resource; both resources are
     * resolved each time it runs.
     */
    @JvmField
    val lambda_5 = composableLambdaInstance(1516097300, false) @Composable { _: RowScope ->
        Text(
            text = stringResource(R.string.add_sense),
            style = MaterialTheme.typography.bodyMedium,
            color = colorResource(R.color.white)
        )
    }
}
