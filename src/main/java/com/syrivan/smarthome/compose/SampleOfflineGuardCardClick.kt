/*
 * No-op callback that SampleOfflineGuardCard passes to GuardCard, so clicks do nothing.
 */
package com.syrivan.smarthome.compose

internal object SampleOfflineGuardCardClick : Function0<Unit> {
    override operator fun invoke() {
    }
}
