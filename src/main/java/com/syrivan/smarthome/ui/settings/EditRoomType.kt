/*
 * Two modes, ADD and EDIT, carried as the editRoomType argument of FragAddRoomArgs.
 */
package com.syrivan.smarthome.ui.settings

enum class EditRoomType {
    ADD, EDIT
}
