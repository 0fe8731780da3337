/*
 * Lists thirteen kinds of room, from Basement through a final Other.
 */
package com.syrivan.smarthome.utils

enum class RoomType {
    Basement,
    Kitchen,
    Bathroom,
    HeatingRoom,
    LaundryRoom,
    Garage,
    Attic,
    Pantry,
    LivingRoom,
    DiningRoom,
    Bedroom,
    Hallway,
    Other
}
