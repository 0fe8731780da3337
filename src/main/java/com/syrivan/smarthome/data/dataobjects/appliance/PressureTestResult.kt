/*
 * Holds an optional code, message and body, each null by default.
 */
package com.syrivan.smarthome.data.dataobjects.appliance

data class PressureTestResult(val code: String? = null, val message: String? = null, val body: PressureTestResultBody? = null)
