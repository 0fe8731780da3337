/*
 * Known appliance models, each with its numeric code and Wi-Fi prefix; fromInt returns null for
 * unknown codes.
 */
package com.syrivan.smarthome.appliance

enum class ApplianceType(val typeInt: Int, val wifiPrefix: String) {
    Sense(101, "SYRIVAN_Sense"),
    Guard(103, "SYRIVAN_Guard"),
    ;

    companion object {
        fun fromInt(typeInt: Int): ApplianceType? = entries.find { it.typeInt == typeInt }
    }
}
