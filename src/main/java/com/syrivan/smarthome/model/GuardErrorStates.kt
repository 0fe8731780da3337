/*
 * Enumerates guard error states, each carrying Int ids for title, optional description and button
 * text.
 */
package com.syrivan.smarthome.model

import com.syrivan.smarthome.R

enum class GuardErrorStates(
    val titleRes: Int,
    val descRef: Int?,
    val buttonTextRes: Int
) {
    FIRMWARE_UPDATE(
        R.string.guard_firmware_title,
        null,
        R.string.guard_firmware_button
    ),
    OFFLINE(
        R.string.guard_offline_title,
        R.string.guard_offline_description,
        R.string.guard_offline_button
    )
}
