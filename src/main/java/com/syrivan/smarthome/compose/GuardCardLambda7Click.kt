package com.syrivan.smarthome.compose

/**
 * Does nothing when invoked. It is the offline card's click handler.
 */
internal object GuardCardLambda7Click : Function0<Unit> {
    override operator fun invoke() {
    }
}
