/*
 * Groups a user's three optional attribute sets, each mapped to a snake_case JSON key and null
 * when absent.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class User(
    @Json(name = "user_attributes")
    public val userAttributes: UserAttributes? = null,
    @Json(name = "iot_attributes")
    public val iotAttributes: IOTAttributes? = null,
    @Json(name = "shop_attributes")
    public val shopAttributes: ShopAttributes? = null,
)
