package com.syrivan.smarthome.compose

/**
 * Float callback that ignores its argument.
 */
data object NoOpFloatCallback : (Float) -> Unit {
    /**
     * Ignores the value; use it where a (Float) -> Unit is required but nothing should react.
     */
    override fun invoke(p1: Float) {}
}
