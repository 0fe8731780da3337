package com.syrivan.smarthome.compose

/**
 * Does nothing when invoked. It is the offline values' click handler.
 */
internal object GuardCardLambda6Click : Function0<Unit> {
    override operator fun invoke() {
    }
}
