/*
 * Empty () -> Unit object: invoking it runs no code and returns Unit.
 */
package com.syrivan.smarthome.compose

internal object SampleGuardCardClick : Function0<Unit> {
    override operator fun invoke() {
    }
}
