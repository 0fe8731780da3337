/*
 * Hilt module that builds one app-wide Room database in the file named by DB_NAME. It hands out
 * that database's notification DAO, fetched from the singleton each time the DAO is injected.
 */
package com.syrivan.smarthome.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DatabaseProvider {

    private const val DB_NAME = "sense.db"

    /**
     * A schema version change with no migration path drops and recreates every table instead of
     * failing, so stored notifications and buttons are lost.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context,
    ): AppDatabase =
        Room.databaseBuilder(
            context, AppDatabase::class.java, DB_NAME
        ).fallbackToDestructiveMigration()
            .build()

    @Provides
    fun provideNotificationDao(
        database: AppDatabase,
    ): NotificationDao = database.notificationDao
}
