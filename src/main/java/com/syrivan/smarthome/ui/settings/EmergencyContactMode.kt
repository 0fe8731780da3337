/*
 * Two modes, ADD and EDIT, carried as the required mode argument of FragAddContactArgs.
 */
package com.syrivan.smarthome.ui.settings

enum class EmergencyContactMode {
    ADD, EDIT
}
