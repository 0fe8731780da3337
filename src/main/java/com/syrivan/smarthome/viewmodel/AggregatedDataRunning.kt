/*
 * Reads the running flag of the resource held first in the pair; the measurement unit in the
 * second slot is ignored.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.model.AggregatedDataResult
import com.syrivan.smarthome.model.MeasurementUnit
import com.alretia.kaiteki.retrofit.RetrofitResource

internal suspend fun (Pair<RetrofitResource<AggregatedDataResult>, MeasurementUnit>).aggregatedDataRunning(): Boolean = first.running
