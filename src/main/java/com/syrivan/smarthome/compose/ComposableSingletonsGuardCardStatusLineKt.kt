/*
 * Composable lambdas for the guard card status line: a crossmark icon, and a status line filled
 * with fixed sample values.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R

object ComposableSingletonsGuardCardStatusLineKt {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // The content description is null, so accessibility services treat the icon as
            // decorative.
            Icon(painterResource(R.drawable.ic_crossmark), null)
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            GuardCardStatusLine(
                values = GuardCardStatusLineState(
                    mode = stringResource(R.string.sprinkler_mode),
                    label = stringResource(R.string.ends_at_colon),
                    timer = "05:31"
                ),
            )
        }
}
