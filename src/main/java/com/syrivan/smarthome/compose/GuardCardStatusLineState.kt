/*
 * Plain value holder for one guard card status line; equality and copy come from the data class.
 * An omitted currentProgress is 0, not null.
 */
package com.syrivan.smarthome.compose

data class GuardCardStatusLineState(
    val mode: String,
    val label: String?,
    val timer: String,
    val currentProgress: Long? = 0,
)
