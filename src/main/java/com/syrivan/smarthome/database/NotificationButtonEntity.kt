/*
 * Row type for a button attached to a notification. notificationId holds the owning notification's
 * id, and updateToken records which write pass stored the row so cleanup can delete buttons left
 * from older passes.
 */
package com.syrivan.smarthome.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.syrivan.smarthome.cms.models.Button

/**
 * The update_token index is not unique because all buttons written in one pass share a token. No
 * foreign key is declared, so deleting a notification never removes its buttons automatically.
 */
@Entity(
    tableName = "notification_button",
    indices = [
        Index(
            name = "uc_notification_button__update_token",
            value = [
                "update_token",
            ],
        ),
    ],
)
data class NotificationButtonEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "update_token")
    val updateToken: String,
    @ColumnInfo(name = "notification_id")
    val notificationId: Long,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "action")
    val action: Button.Action?,
    @ColumnInfo(name = "url")
    val url: String?,
    @ColumnInfo(name = "style")
    val style: Button.Style?,
)
