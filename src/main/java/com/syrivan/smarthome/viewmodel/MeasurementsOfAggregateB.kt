/*
 * A function object that takes the measurement list out of aggregated content. It returns the list
 * as stored, so the result is null whenever that field is null.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.AggregatedDataContent
import com.syrivan.smarthome.cloud.models.Measurement

internal object MeasurementsOfAggregateB : Function1<AggregatedDataContent, List<Measurement>?> {
    override fun invoke(content: AggregatedDataContent): List<Measurement>? = content.measurement
}
