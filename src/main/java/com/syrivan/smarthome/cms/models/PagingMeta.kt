/*
 * Holds the paging counters that come with a page of results, and every field is optional.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingMeta(
    @Json(name = "page") val page: Int? = null,
    @Json(name = "pageSize") val pageSize: Int? = null,
    @Json(name = "pageCount") val pageCount: Int? = null,
    @Json(name = "total") val total: Int? = null
)
