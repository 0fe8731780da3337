package com.syrivan.smarthome.compose

/**
 * Does nothing when invoked. It is the firmware preview's click handler.
 */
internal object GuardCardLambda5Click : Function0<Unit> {
    override operator fun invoke() {
    }
}
