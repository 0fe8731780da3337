/*
 * Shared lazy number formats and Celsius/Fahrenheit conversions used by MeasurementUnit.
 */
@file:JvmName("MeasurementUnitKt")

package com.syrivan.smarthome.model

import java.text.DecimalFormat

internal val defaultDecimalFormat by lazy { DecimalFormat("0") }
/**
 * Keeps at most one decimal and drops a trailing zero.
 */
internal val pressureDecimalFormat by lazy { DecimalFormat("0.#") }

fun celsiusToFahrenheit(celsius: Float) = celsius * 9f / 5f + 32f
fun fahrenheitToCelsius(fahrenheit: Float) = (fahrenheit - 32f) * 5f / 9f
