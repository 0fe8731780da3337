/*
 * Adapts a plain no-argument callback into a Function0 object that calls it on each invoke.
 */
package com.syrivan.smarthome.compose.screens

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OptionsClickHandler(private val onOptionsClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onOptionsClick()
    }
}
