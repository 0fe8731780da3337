package com.syrivan.smarthome.compose

/**
 * Adapts a lambda with no params, no return value to satisfy Kotlin's Function0<Unit>
 */
private class NavigationClickAdapter(
    private val navigationClick: () -> Unit,
) : () -> Unit {
    /**
     * Each invocation calls navigationClick once and adds no other behaviour.
     */
    override fun invoke() = navigationClick()
}
