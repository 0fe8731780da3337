/*
 * Maps each date selector to the aggregation grouping for its data and a localized name resource.
 */
package com.syrivan.smarthome.model

import androidx.annotation.StringRes
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.AggregateGroupBy

enum class DateSelectorMode(val groupBy: AggregateGroupBy, @StringRes val nameRes: Int) {
    Day (AggregateGroupBy.HOUR, R.string.day),
    Week (AggregateGroupBy.DAY, R.string.week),
    /**
     * Week and Month both group by day; only the range length differs.
     */
    Month (AggregateGroupBy.DAY, R.string.month),
    Year (AggregateGroupBy.MONTH, R.string.year)
}
