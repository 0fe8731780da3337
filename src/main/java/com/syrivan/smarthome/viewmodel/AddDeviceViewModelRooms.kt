/*
 * Returns the rooms of the loaded location with the given id, or null when nothing is loaded or
 * matches.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Room
import com.alretia.kaiteki.retrofit.RetrofitResource

internal fun RetrofitResource<out List<Location>>.findRooms(id: Long): List<Room>? =
    dataOrNull?.find { it.id == id }?.rooms
