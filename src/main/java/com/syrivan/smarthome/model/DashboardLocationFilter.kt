/*
 * Pairs a location with a mutable flag marking whether it filters.
 */
package com.syrivan.smarthome.model

import com.syrivan.smarthome.cloud.models.Location

data class DashboardLocationFilter(
    val location: Location,
    var activeFilter: Boolean
)
