/*
 * A private function object that forwards each invocation to the wrapped add-device callback.
 */
package com.syrivan.smarthome.compose.screens

private class AddDeviceForwarder(
    private val onAddDeviceClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAddDeviceClick()
    }
}
