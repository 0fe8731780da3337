/*
 * Row type for one notification, keyed by id and unique per category and type pair. The optional
 * video is flattened into video_-prefixed columns of the same row. updateToken marks the write
 * pass that stored the row, and its non-unique index serves cleanup's deletes.
 */
package com.syrivan.smarthome.database

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique category/type index is what makes a second notification with the same pair, inserted
 * under REPLACE, remove the earlier row.
 */
@Entity(
    tableName = "notification",
    indices = [
        Index(
            name = "uc_notification__category_type",
            value = [
                "category",
                "type",
            ],
            unique = true,
        ),
        Index(
            name = "uc_notification__update_token",
            value = [
                "update_token",
            ],
        ),
    ],
)
data class NotificationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "update_token")
    val updateToken: String,
    @ColumnInfo(name = "category")
    val category: Int,
    @ColumnInfo(name = "type")
    val type: Int,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "content")
    val content: String?,
    @ColumnInfo(name = "faq_url")
    val faqUrl: String?,
    @Embedded(
        prefix = "video_",
    )
    val video: Video?,
    @ColumnInfo(name = "locale")
    val locale: String?,
) {

    /**
     * Stored as columns such as video_url and video_preview_url; Room reads video back as null
     * when every one of these columns is null.
     */
    data class Video(
        @ColumnInfo(name = "name")
        val name: String?,
        @ColumnInfo(name = "alternative_text")
        val alternativeText: String?,
        @ColumnInfo(name = "caption")
        val caption: String?,
        @ColumnInfo(name = "width")
        val width: Int?,
        @ColumnInfo(name = "height")
        val height: Int?,
        @ColumnInfo(name = "mime")
        val mime: String?,
        @ColumnInfo(name = "url")
        val url: String,
        @ColumnInfo(name = "preview_url")
        val previewUrl: String?,
    )
}
