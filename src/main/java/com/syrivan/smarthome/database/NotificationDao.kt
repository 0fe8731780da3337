/*
 * Reads and writes notifications and their buttons. Writers upsert rows stamped with one update
 * token, then call cleanup with that token to drop every row not rewritten. Readers either load
 * one notification with its buttons by category and type, or collect a Flow of category, type and
 * title for all notifications.
 */
package com.syrivan.smarthome.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NotificationDao {

    /**
     * REPLACE deletes any row clashing on the primary key or on the unique category/type index
     * before inserting. A notification with a new id but an existing pair therefore replaces the
     * old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsert(notification: NotificationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsert(buttons: List<NotificationButtonEntity>)

    /**
     * The transaction makes the notification select and Room's follow-up button query read the
     * same state.
     */
    @Transaction
    @Query(
        value = """
            SELECT * FROM notification
                WHERE category = :category AND type = :type
        """,
    )
    abstract suspend fun getNotification(
        category: Int,
        type: Int,
    ): NotificationWithButtons

    @Query(
        value = """
            SELECT category, type, title
            FROM notification
        """,
    )
    /**
     * Room re-runs this query and emits a new list whenever the notification table changes.
     */
    abstract fun getSimpleNotificationsFlow(): Flow<List<SimpleNotification>>

    // Removes notifications and buttons not written with the given update token
    @Transaction
    open suspend fun cleanup(updateToken: String) {
        // Each table is cleaned by its own tokens, not through the parent link, so a button
        // carrying the current token survives even when its notification was deleted.
        cleanupNotifications(updateToken)
        cleanupNotificationButtons(updateToken)
    }

    @Query(
        value = """
            DELETE FROM notification
            WHERE
                update_token != :updateToken
        """,
    )
    protected abstract suspend fun cleanupNotifications(updateToken: String)

    @Query(
        value = """
            DELETE FROM notification_button
            WHERE
                update_token != :updateToken
        """,
    )
    protected abstract suspend fun cleanupNotificationButtons(updateToken: String)
}
