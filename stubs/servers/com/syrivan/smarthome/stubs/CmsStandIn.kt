// Stand-in for the CMS (cms/api/DefaultApi.kt) under /api/: serves the notification texts it holds,
// those of the asked locale, with their video and buttons only where `populate` names them, paged
// by pagination[pageSize] and pagination[page]. add() puts in a text, as editors would.
package com.syrivan.smarthome.stubs

import com.syrivan.smarthome.cms.models.Notification
import com.syrivan.smarthome.cms.models.NotificationAttributes
import com.syrivan.smarthome.cms.models.NotificationsPage
import com.syrivan.smarthome.cms.models.PagingMeta
import java.time.OffsetDateTime

class CmsStandIn(servers: StandInServers) : Party("/api/", servers) {
    private val texts = mutableListOf<Notification>()

    fun add(attributes: NotificationAttributes): Long {
        val now = OffsetDateTime.now()
        val id = texts.size + 1L
        texts += Notification(id, attributes.copy(createdAt = now, updatedAt = now, publishedAt = now, locale = attributes.locale ?: "en"))
        return id
    }

    init {
        route("GET", "notifications") {
            val populate = query("populate").orEmpty().split(',')
            val locale = query("locale") ?: "en"
            val pageSize = query("pagination[pageSize]")?.toIntOrNull()?.coerceAtLeast(1) ?: 25
            val page = query("pagination[page]")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val matching = texts.filter { it.attributes?.locale == locale }
            val data = matching.drop((page - 1) * pageSize).take(pageSize).map {
                it.copy(attributes = it.attributes?.copy(
                    video = it.attributes.video.takeIf { "video" in populate || "*" in populate },
                    buttons = it.attributes.buttons.takeIf { "buttons" in populate || "*" in populate },
                ))
            }
            json(NotificationsPage(data, PagingMeta(page, pageSize, (matching.size + pageSize - 1) / pageSize, matching.size)))
        }
    }
}
