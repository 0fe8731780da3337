/*
 * Holds one composable lambda, created once under a fixed key, that shows HumidityInfoDialog with
 * isMetric set to true.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$SenseDialogsKt` {
    internal var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            921353259,
            false,
            @Composable {
                // onDismiss is an empty lambda, so dismissing this dialog triggers no action.
                HumidityInfoDialog(
                    isMetric = true,
                    onDismiss = { },
                )
            },
        ) as Function2<Composer, Int, Unit>
}
