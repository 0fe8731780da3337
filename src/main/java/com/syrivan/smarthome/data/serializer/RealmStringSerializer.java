/*
 * Writes a RealmList of EmergencyContactRef as a flat JSON array of their string values.
 */
package com.syrivan.smarthome.data.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import contact.EmergencyContactRef;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmStringSerializer implements JsonSerializer<RealmList<EmergencyContactRef>> {

    @Override
    public JsonElement serialize(RealmList<EmergencyContactRef> src, Type typeOfSrc, JsonSerializationContext context) {
        // Sized to the list up front. A null value is added as JsonNull.
        JsonArray result = new JsonArray(src.size());
        for (EmergencyContactRef e : src) {
            result.add(e.getValue());
        }
        return result;
    }
}
