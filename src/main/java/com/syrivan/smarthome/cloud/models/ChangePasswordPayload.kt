/*
 * Carries a password-change request: the old and new password plus an email. Each field is
 * nullable, defaults to null and uses a same-named JSON key.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordPayload(
    @Json(name = "oldPassword")
    val oldPassword: String? = null,
    @Json(name = "newPassword")
    val newPassword: String? = null,
    @Json(name = "email")
    val email: String? = null
)
