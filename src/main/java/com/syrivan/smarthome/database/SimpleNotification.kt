/*
 * Lightweight projection of three notification columns, which Room maps by column name.
 */
package com.syrivan.smarthome.database

import androidx.room.ColumnInfo

data class SimpleNotification(
    @ColumnInfo(name = "category")
    val category: Int,
    @ColumnInfo(name = "type")
    val type: Int,
    @ColumnInfo(name = "title")
    val title: String,
)
