package com.syrivan.smarthome.compose

/**
 * Discards every edited string; nothing here changes the end value.
 */
private object SprinklerEndTextIgnoredLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Text changes are ignored.
    }
}
