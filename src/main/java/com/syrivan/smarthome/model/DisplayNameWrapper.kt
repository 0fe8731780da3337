/*
 * toString returns only displayName, so string rendering shows the label, not data.
 */
package com.syrivan.smarthome.model

data class DisplayNameWrapper<T>(val data: T, val displayName: String) {
    override fun toString() = displayName
}
