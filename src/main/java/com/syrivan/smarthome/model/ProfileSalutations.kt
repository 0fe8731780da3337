/*
 * Defines the two salutations; ProfileSalutationsKt maps each to display text.
 */
package com.syrivan.smarthome.model

enum class ProfileSalutations {
    mr,
    ms
}
