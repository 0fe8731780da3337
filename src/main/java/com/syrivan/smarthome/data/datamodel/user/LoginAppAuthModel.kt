/*
 * Holds user profile data that Gson fills from JSON; the snake_case keys given_name, family_name
 * and preferred_username map to camelCase properties, and every field stays null when its key is
 * absent.
 */
package com.syrivan.smarthome.data.datamodel.user

import com.google.gson.annotations.SerializedName

class LoginAppAuthModel {
    var sub: String? = null
    var salutation: String? = null

    @SerializedName("given_name")
    var givenName: String? = null

    @SerializedName("family_name")
    var familyName: String? = null
    var name: String? = null

    @SerializedName("preferred_username")
    var preferredUsername: String? = null
    var email: String? = null
    var country: String? = null
    var roles: List<String>? = null
}
