/*
 * Request body that Gson writes as a user_attributes object holding the email, next to an
 * iot_attributes object.
 */
package com.syrivan.smarthome.data.dataobjects

import com.google.gson.annotations.SerializedName
import com.syrivan.smarthome.data.datamodel.user.IotAttributesModel

class ChangeEmailModel(email: String, iotAttributesModel: IotAttributesModel) {
    @SerializedName("user_attributes")
    val userAttributes = UserAttributes(email)

    @SerializedName("iot_attributes")
    var iotAttributes = iotAttributesModel
}
