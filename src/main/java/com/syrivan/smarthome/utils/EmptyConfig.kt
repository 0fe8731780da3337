/*
 * Holds an empty-state title resource, which defaults to no_data.
 */
package com.syrivan.smarthome.utils

import androidx.annotation.StringRes
import com.syrivan.smarthome.R

data class EmptyConfig(
    @StringRes val titleRes: Int = R.string.no_data,
)
