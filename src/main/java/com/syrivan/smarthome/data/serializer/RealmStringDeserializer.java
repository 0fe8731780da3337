/*
 * Reads a JSON array of strings into a RealmList, wrapping each string in an EmergencyContactRef.
 * It is the reverse of RealmStringSerializer.
 */
package com.syrivan.smarthome.data.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import contact.EmergencyContactRef;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmStringDeserializer implements JsonDeserializer<RealmList<EmergencyContactRef>> {

    @Override
    public RealmList<EmergencyContactRef> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<EmergencyContactRef> result = new RealmList<>();
        // Throws IllegalStateException if the element is not an array. An empty array gives an
        // empty list.
        JsonArray jsonArray = json.getAsJsonArray();
        for (JsonElement item : jsonArray) {
            // getAsString also accepts number and boolean primitives and uses their text, but it
            // fails on nested objects or arrays.
            EmergencyContactRef emergencyContactRef = new EmergencyContactRef(item.getAsString());
            result.add(emergencyContactRef);
        }
        return result;
    }
}
