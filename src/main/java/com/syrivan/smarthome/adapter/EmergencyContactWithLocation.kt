/*
 * Pairs an emergency contact with the flag that the contacts list shows as its checkbox state.
 */
package com.syrivan.smarthome.adapter

import com.syrivan.smarthome.cloud.models.EmergencyContact

data class EmergencyContactWithLocation(
    val emergencyContact: EmergencyContact,
    val isInLocation: Boolean
)
