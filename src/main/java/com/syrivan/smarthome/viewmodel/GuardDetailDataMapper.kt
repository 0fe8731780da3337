/*
 * Turns an aggregated-data response and the user's measurement unit into the display values of a
 * guard detail screen. It pulls the measurement and withdrawal lists out of the response, drops
 * zero and null readings, and reduces each series to a first value and an average (and a sum for
 * consumption). Each reduced value is converted through the MeasurementUnit helpers for fluid,
 * temperature or pressure, then rounded or formatted before going into one GuardDetailData.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.model.AggregatedDataResult
import com.syrivan.smarthome.model.GuardDetailData
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.formatDecimalPlaces
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.roundOffDecimal
import com.alretia.kaiteki.retrofit.RetrofitResource

/**
 * Destructures the pair so the response and unit can be used separately.
 */
internal fun Pair<RetrofitResource<AggregatedDataResult>, MeasurementUnit>.mapToGuardDetailData(): GuardDetailData {
    val (result, unit) = this
    // dataOrNull gives null when the resource holds no data, so every series below is null and
    // each value falls through to the null-handling of its converter and formatter.
    val measurement = result.dataOrNull?.data?.data?.measurement
    val withdrawals = result.dataOrNull?.data?.data?.withdrawals

    // Zero and null readings are dropped alike; for example pressures [0, null, 2.5, 3.5] become
    // [2.5, 3.5], giving a first value of 2.5 and an average of 3.0.
    val allInstantaneousWaterPressure = measurement?.filter {
        it.pressure != 0F && it.pressure != null
    }?.mapNotNull { it.pressure }
    val allInstantaneousTemp = measurement?.filter {
        it.temperatureGuard != 0F && it.temperatureGuard != null
    }?.mapNotNull { it.temperatureGuard }

    val allInstantaneousFlowrate = measurement?.filter {
        it.flowrate != 0F && it.flowrate != null
    }?.mapNotNull { it.flowrate }

    val allWithDrawal = withdrawals?.filter {
        it.waterconsumption != 0F && it.waterconsumption != null
    }?.mapNotNull { it.waterconsumption }

    // sum() of a list left empty by the filter is 0, while a null list stays null.
    val convertedToalConsumptionAmount = allWithDrawal?.sum()

    val rawFormattedTotalConsumptionAmount =
        MeasurementUnit.getFluid(unit, convertedToalConsumptionAmount)

    val totalConsumptionAmount = rawFormattedTotalConsumptionAmount.formatDecimalPlaces()

    // average() of an empty list is NaN, not null, so only a missing list reaches the converter as
    // null.
    val averageConsumptionAmount =
        MeasurementUnit.getFluid(unit, allWithDrawal?.average()?.toFloat())

    val formattedAverageConsumptionAmt = averageConsumptionAmount.formatDecimalPlaces()

    // Takes the first reading of the filtered list as the latest value.
    val latestTemp =
        MeasurementUnit.getTemperature(unit, allInstantaneousTemp?.firstOrNull())
            ?.roundOffDecimal()
            .orFallback()

    val averageTemperatureLabel
            = MeasurementUnit.getTemperature(unit, allInstantaneousTemp?.average()?.toFloat())
        ?.roundOffDecimal()
        .orFallback()

    val latestPressure =
        MeasurementUnit.getPressure(unit, allInstantaneousWaterPressure?.firstOrNull())
            ?.roundOffDecimal()
            .orFallback()

    val averagePressureLabel =
        MeasurementUnit.getPressure(unit, allInstantaneousWaterPressure?.average()?.toFloat())
            ?.roundOffDecimal()
            .orFallback()

    val latestFlowrate =
        MeasurementUnit.getFluid(unit, allInstantaneousFlowrate?.firstOrNull()).formatDecimalPlaces()

    val averageFlowrate =
        MeasurementUnit.getFluid(unit, allInstantaneousFlowrate?.average()?.toFloat())
            .formatDecimalPlaces()

    // avgConsumption carries the converted but unformatted average, next to its formatted string.
    return GuardDetailData(
        totalConsumption = totalConsumptionAmount,
        avgConsumption = averageConsumptionAmount,
        avgConsumptionString = formattedAverageConsumptionAmt,
        lastTemp = latestTemp,
        avgTemp = averageTemperatureLabel,
        lastPressure = latestPressure,
        avgPressure = averagePressureLabel,
        lastFlowRate = latestFlowrate,
        avgFlowRate = averageFlowrate,
    )
}
