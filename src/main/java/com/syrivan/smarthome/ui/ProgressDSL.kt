/*
 * Declares a Kotlin DSL marker annotation for scoping builder receivers.
 */
package com.syrivan.smarthome.ui

/**
 * Stops nested lambdas from implicitly calling members of outer receivers marked with it.
 */
@DslMarker
annotation class ProgressDSL
