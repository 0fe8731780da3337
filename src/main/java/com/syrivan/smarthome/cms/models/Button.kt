/*
 * Holds one button as read from JSON. Every property is nullable and defaults to null, so a
 * missing key leaves it null, and Moshi finds ButtonJsonAdapter by its name to read and write it.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button (

    @Json(name = "id")
    val id: kotlin.Long? = null,

    @Json(name = "Text")
    val text: kotlin.String? = null,

    @Json(name = "action")
    val action: Button.Action? = null,

    @Json(name = "url")
    val url: kotlin.String? = null,

    @Json(name = "style")
    val style: Button.Style? = null

) {

    /**
     * Each constant is read from the wire string beside it. Moshi's standard enum adapter rejects
     * any other string with JsonDataException.
     */
    enum class Action {
        @Json(name = "open_url") OPEN_URL,
        @Json(name = "open_device_settings") OPEN_DEVICE_SETTINGS,
        @Json(name = "close_valve") CLOSE_VALVE,
        @Json(name = "open_valve") OPEN_VALVE,
        @Json(name = "increase_temp_threshold") INCREASE_TEMP_THRESHOLD,
        @Json(name = "increase_hum_threshold") INCREASE_HUM_THRESHOLD,
        @Json(name = "decrease_temp_threshold") DECREASE_TEMP_THRESHOLD,
        @Json(name = "decrease_hump_threshold") DECREASE_HUMP_THRESHOLD,
        @Json(name = "start_fota") START_FOTA;
    }

    enum class Style {
        @Json(name = "dark") DARK,
        @Json(name = "light") LIGHT,
        @Json(name = "yellow") YELLOW,
        @Json(name = "green") GREEN,
        @Json(name = "red") RED;
    }

}
