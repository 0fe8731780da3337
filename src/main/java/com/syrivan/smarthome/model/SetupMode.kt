/*
 * Names the two setup flows, CHANGE_WIFI and ADD.
 */
package com.syrivan.smarthome.model

enum class SetupMode {
    CHANGE_WIFI, ADD
}
