/*
 * Holds one shared RowScope composable lambda that shows the add_guard string as bodyMedium text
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

internal object ComposableSingletonsEmptyGuardCardKt2 {
    /**
     * String and color are looked up whenever the lambda runs, and the text style comes from the
     * current MaterialTheme.
     */
    @JvmField
    val lambda_2 = composableLambdaInstance(493724349, false) @Composable { _: RowScope ->
        Text(
            text = stringResource(R.string.add_guard),
            style = MaterialTheme.typography.bodyMedium,
            color = colorResource(R.color.white)
        )
    }
}
