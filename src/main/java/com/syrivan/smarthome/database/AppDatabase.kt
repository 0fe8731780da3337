/*
 * Room database holding the notification and notification button tables at schema version 3, with
 * one DAO serving both.
 */
package com.syrivan.smarthome.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        NotificationEntity::class,
        NotificationButtonEntity::class,
    ],
    version = 3,
    autoMigrations = [
    ],
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {
    abstract val notificationDao: NotificationDao
}
