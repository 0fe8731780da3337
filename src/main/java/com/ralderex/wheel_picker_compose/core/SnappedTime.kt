/*
 * Sealed pair of a LocalTime and an index, whose Hour and Minute subtypes forward both values to
 * the shared base properties.
 */
package com.ralderex.wheel_picker_compose.core

import java.time.LocalTime

sealed class SnappedTime(
    val snappedLocalTime: LocalTime,
    val snappedIndex: Int
) {
    data class Hour(
        val localTime: LocalTime,
        val index: Int
    ): SnappedTime(localTime, index)

    data class Minute(
        val localTime: LocalTime,
        val index: Int
    ): SnappedTime(localTime, index)
}
