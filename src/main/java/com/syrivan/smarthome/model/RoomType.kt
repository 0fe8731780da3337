/*
 * Enumerates room types with a numeric code, a wet-room flag and a string resource for the display
 * name.
 */
package com.syrivan.smarthome.model

import androidx.annotation.StringRes

import com.syrivan.smarthome.R

/**
 * raw runs from 1 to 13 without gaps in declaration order, so raw equals ordinal + 1. Only
 * Bathroom and Laundryroom are marked wet.
 */
enum class RoomType(val raw: Int, val wet: Boolean, @StringRes val nameRes: Int) {
    Basement(1, false, R.string.room_type_basement),
    Kitchen(2, false, R.string.room_type_kitchen),
    Bathroom(3, true, R.string.room_type_bathroom),
    Heatingroom(4, false, R.string.room_type_heatingroom),
    Laundryroom(5, true, R.string.room_type_laundryroom),
    Garage(6, false, R.string.room_type_garage),
    Attic(7, false, R.string.room_type_attic),
    Pantry(8, false, R.string.room_type_pantry),
    Livingroom(9, false, R.string.room_type_livingroom),
    Diningroom(10, false, R.string.room_type_diningroom),
    Bedroom(11, false, R.string.room_type_bedroom),
    Hallway(12, false, R.string.room_type_hallway),
    Other(13, false, R.string.room_type_other)
}
