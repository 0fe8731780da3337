/*
 * Wraps the add-device callback in a function object that forwards each call.
 */
package com.syrivan.smarthome.compose.screens

internal class AddDeviceAction(
    private val onAddDeviceClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAddDeviceClick()
    }
}
