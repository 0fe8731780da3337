/*
 * No-op callback that SampleOfflineGuardValues passes as onButtonClick, so clicks do nothing.
 */
package com.syrivan.smarthome.compose

internal object SampleOfflineGuardValuesClick : Function0<Unit> {
    override operator fun invoke() {
    }
}
