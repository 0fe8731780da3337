/*
 * Shows the latest and average humidity side by side in StatsInfo, each with a percent unit and a
 * localized label. Both readings are plain constructor values, so they stay the same until a new
 * item is built.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.StatsInfo
import com.syrivan.smarthome.utils.orFallback

class HumidityStatsItem (
    private val latestHumidity: Float?,
    private val avgHumidity: Float?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Nullable readings go through orFallback rather than reaching StatsInfo directly, and the
        // average is handled the same way below.
        val latestStatValue = latestHumidity.orFallback()
        val latestStatUnit = "%"
        val latestStatText = stringResource(R.string.latest)
        val avgStatValue = avgHumidity.orFallback()
        val avgStatUnit = "%"
        val avgStatText = stringResource(R.string.average)
        StatsInfo(
            Modifier,
            latestStatValue,
            latestStatUnit,
            latestStatText,
            avgStatValue,
            avgStatUnit,
            avgStatText,
        )
    }
}
