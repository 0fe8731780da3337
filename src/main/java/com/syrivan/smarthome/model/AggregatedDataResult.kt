/*
 * Bundles fetched aggregated data, possibly null, with the selector mode and time range used.
 */
package com.syrivan.smarthome.model

import com.syrivan.smarthome.cloud.models.AggregatedData
import java.time.OffsetDateTime
import kotlin.ranges.ClosedRange

data class AggregatedDataResult(val data: AggregatedData?, val selector: DateSelectorMode, val range: ClosedRange<OffsetDateTime>)
