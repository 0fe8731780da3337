/*
 * Holds a time zone's ISO code and its value, which toString returns.
 */
package com.syrivan.smarthome.data.json

class TimeZone {
    var iso: String = ""
    var value: String = ""

    override fun toString(): String {
        return value
    }
}
