/*
 * A singleton float callback whose invoke ignores its argument and does nothing.
 */
package com.syrivan.smarthome.compose

data object NoOpFloatCallbackTwo : (Float) -> Unit {
    override fun invoke(p1: Float) {}
}
