/*
 * Pairs a notification row with every button whose notification_id equals its id.
 */
package com.syrivan.smarthome.database

import androidx.room.Embedded
import androidx.room.Relation

data class NotificationWithButtons(
    @Embedded
    val notification: NotificationEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "notification_id",
    )
    val buttons: List<NotificationButtonEntity>,
)
