package com.syrivan.smarthome.compose

/**
 * Discards every edited string; nothing here changes the start value.
 */
private object SprinklerStartTextIgnoredLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Text changes are ignored.
    }
}
