/*
 * Holds three optional shop strings, companyName, department and vatin, each defaulting to null
 * and read from same-named JSON keys.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopAttributes (

    @Json(name = "companyName")
    val companyName: kotlin.String? = null,

    @Json(name = "department")
    val department: kotlin.String? = null,

    @Json(name = "vatin")
    val vatin: kotlin.String? = null

)
