/*
 * Converts a UserModel into a JSON object with two nested nodes, "user_attributes" and
 * "iot_attributes", copying each value by hand under fixed keys. The attributes node is always
 * added, and stays empty when the model has no user attributes. The "address" sub-node is added
 * only when both the attributes and their address exist. The app's Gson wrapper registers this
 * class for UserModel, so every UserModel written through that wrapper takes this shape.
 */
package com.syrivan.smarthome.data.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.syrivan.smarthome.data.datamodel.user.UserModel;

import java.lang.reflect.Type;

public class UserModelSerializer implements JsonSerializer<UserModel> {

    @Override
    public JsonElement serialize(UserModel src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();

        JsonObject attributesNode = new JsonObject();
        // When the user attributes are null, the key is still written as an empty object,
        // "user_attributes": {}, rather than being left out; a null getter value inside becomes a
        // JSON null entry.
        if (src.getUser_attributes() != null) {
            attributesNode.addProperty("salutation", src.getUser_attributes().getSalutation());
            attributesNode.addProperty("firstName", src.getUser_attributes().getFirstName());
            attributesNode.addProperty("lastName", src.getUser_attributes().getLastName());
            attributesNode.addProperty("phone", src.getUser_attributes().getPhone());
            attributesNode.addProperty("language", src.getUser_attributes().getLanguage());
            attributesNode.addProperty("email", src.getUser_attributes().getEmail());
            attributesNode.addProperty("password", src.getUser_attributes().getPassword());
            attributesNode.addProperty("country", src.getUser_attributes().getCountry());
        }

        // The attributes null check is repeated because the address is reached through them;
        // without it a model with no attributes would throw here.
        if (src.getUser_attributes() != null && src.getUser_attributes().getAddress() != null) {
            JsonObject addressNode = new JsonObject();
            addressNode.addProperty("streetName", src.getUser_attributes().getAddress().getStreetName());
            addressNode.addProperty("streetNumber", src.getUser_attributes().getAddress().getStreetNumber());
            addressNode.addProperty("zip", src.getUser_attributes().getAddress().getZip());
            addressNode.addProperty("city", src.getUser_attributes().getAddress().getCity());
            addressNode.addProperty("region", src.getUser_attributes().getAddress().getRegion());
            addressNode.addProperty("state", src.getUser_attributes().getAddress().getState());
            addressNode.addProperty("country", src.getUser_attributes().getAddress().getCountry());

            attributesNode.add("address", addressNode);
        }
        // The address node is added before this line, so it ends up nested inside user_attributes
        // rather than at the top level.
        result.add("user_attributes",attributesNode);

        JsonObject iotNode = new JsonObject();
        // Unlike the user attributes, the IoT attributes are read with no null check, so callers
        // must pass a model whose getIot_attributes() is non-null.
        iotNode.addProperty("contact_via_sms", src.getIot_attributes().isContact_via_sms());
        iotNode.addProperty("contact_via_call", src.getIot_attributes().isContact_via_call());
        iotNode.addProperty("contact_via_email", src.getIot_attributes().isContact_via_email());
        iotNode.addProperty("auto_trigger_fota", src.getIot_attributes().isAuto_trigger_fota());

        result.add("iot_attributes",iotNode);

        return result;
    }
}
