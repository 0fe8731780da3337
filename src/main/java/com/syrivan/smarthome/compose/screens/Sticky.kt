/*
 * Declares Sticky as a singleton object with no members or state.
 */
package com.syrivan.smarthome.compose.screens

object Sticky
