/*
 * Holds one optional id, null by default, nested in PressureTestResult.
 */
package com.syrivan.smarthome.data.dataobjects.appliance

data class PressureTestResultBody(val id: String? = null)
