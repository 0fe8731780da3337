/*
 * Gson writes these snake_case field names as JSON keys unchanged; tAndC keeps its camelCase key,
 * and every flag defaults to false.
 */
package com.syrivan.smarthome.data.dataobjects

class PartialRegistrationForLoginModel {
    var user_attributes = UserAttributesModel()
    var iot_attributes = IotAttributesModel()

    class UserAttributesModel {
        var country: String? = null
        var privacy = false
        var tAndC = false
    }

    class IotAttributesModel {
        var contact_via_call = false
        var contact_via_email = false
        var contact_via_sms = false
    }
}
