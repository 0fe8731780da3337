package com.syrivan.smarthome.model

/**
 * One point of a chart: x is the time slot (hour, day or month), y the value.
 */
data class ChartEntry(val x: Float, val y: Float)
