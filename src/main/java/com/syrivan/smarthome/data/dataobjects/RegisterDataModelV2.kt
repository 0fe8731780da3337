/*
 * Registration request body whose snake_case outer fields become the JSON keys user_attributes and
 * iot_attributes; inner string fields default to null and flags default to false.
 */
package com.syrivan.smarthome.data.dataobjects

class RegisterDataModelV2 {
    var user_attributes: UserAttributes
    var iot_attributes: IotAttributes

    inner class UserAttributes {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var salutation: String? = null
        var phone: String? = null
        var email: String? = null
        var password: String? = null
        var country: String? = null
        var city: String? = null
        var zip: String? = null
        var address: String? = null
        var language: String? = null
        var tAndC = false
        var privacy = false
    }

    inner class IotAttributes {
        var contact_via_email = false
        var contact_via_call = false
        var contact_via_sms = false
    }

    /**
     * Inner classes need an outer instance, so they are created here so that both properties are
     * set once construction ends.
     */
    init {
        user_attributes = UserAttributes()
        iot_attributes = IotAttributes()
    }
}
