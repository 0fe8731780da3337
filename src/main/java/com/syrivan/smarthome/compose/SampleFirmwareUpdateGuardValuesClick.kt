/*
 * No-op callback that SampleFirmwareUpdateGuardValues passes as onButtonClick, so clicks do
 * nothing.
 */
package com.syrivan.smarthome.compose

internal object SampleFirmwareUpdateGuardValuesClick : Function0<Unit> {
    override operator fun invoke() {
    }
}
