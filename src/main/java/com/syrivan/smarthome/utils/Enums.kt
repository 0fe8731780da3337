/*
 * Maps each RoomType value to the string resource holding its display name, so callers resolve the
 * label themselves through a Context or Resources.
 */
package com.syrivan.smarthome.utils

import androidx.annotation.StringRes
import com.syrivan.smarthome.R

/**
 * The when is exhaustive over RoomType, so adding an enum value without a branch here stops
 * compilation.
 */
@StringRes
fun RoomType.getRoomName(): Int = when (this) {
    RoomType.Basement -> R.string.room_type_basement
    RoomType.Kitchen -> R.string.room_type_kitchen
    RoomType.Bathroom -> R.string.room_type_bathroom
    RoomType.HeatingRoom -> R.string.room_type_heatingroom
    RoomType.LaundryRoom -> R.string.room_type_laundryroom
    RoomType.Garage -> R.string.room_type_garage
    RoomType.Attic -> R.string.room_type_attic
    RoomType.Pantry -> R.string.room_type_pantry
    RoomType.LivingRoom -> R.string.room_type_livingroom
    RoomType.DiningRoom -> R.string.room_type_diningroom
    RoomType.Bedroom -> R.string.room_type_bedroom
    RoomType.Hallway -> R.string.room_type_hallway
    RoomType.Other -> R.string.room_type_other
}
