/*
 * Wraps a Gson instance, built with the app's custom adapters, behind the JsonConverter interface.
 * The constructor registers the caller's exclusion strategies along with adapters for
 * ApplianceModel, UserModel, LocationModel, Double and t0_2<EmergencyContactRef>. Reads and writes
 * go through New Relic's GsonInstrumentation, and fromJson turns Gson syntax errors into the
 * library's JsonException.
 */
package com.syrivan.smarthome.dependencies.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.data.datamodel.LocationModel;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.datamodel.user.UserModel;
import com.syrivan.smarthome.data.serializer.ApplianceModelSerializer;
import com.syrivan.smarthome.data.serializer.DoubleJsonSerializer;
import com.syrivan.smarthome.data.serializer.LocationModelSerializer;
import com.syrivan.smarthome.data.serializer.RealmStringDeserializer;
import com.syrivan.smarthome.data.serializer.RealmStringSerializer;
import com.syrivan.smarthome.data.serializer.UserModelSerializer;
import com.garvolio.ilibrary.dependencies.json.JsonConverter;
import com.garvolio.ilibrary.dependencies.json.JsonException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import contacts.EmergencyContactRef;

import io.realm.t0_2;

import java.lang.reflect.Type;

import preconditions.Checks;

/**
 * Implementation of {@link JsonConverter} backed by Gson.
 */
@Instrumented
public class Gson implements JsonConverter {

    /**
     * The instance is built once in the constructor; assigning another Gson here bypasses the
     * adapters registered there.
     */
    public com.google.gson.Gson gson;

    public Gson(ExclusionStrategy... exclusionStrategies) {
        Checks.checkArguments(new Object[]{exclusionStrategies});
        GsonBuilder gsonBuilder = new GsonBuilder();
        // A serializer and a deserializer are registered separately for the same t0_2 type, and
        // Gson uses each one for its own direction.
        gsonBuilder.setExclusionStrategies(exclusionStrategies)
                .registerTypeAdapter(ApplianceModel.class, new ApplianceModelSerializer())
                .registerTypeAdapter(new TypeToken<t0_2<EmergencyContactRef>>() {
                }.getType(), new RealmStringSerializer())
                .registerTypeAdapter(new TypeToken<t0_2<EmergencyContactRef>>() {
                }.getType(), new RealmStringDeserializer())
                .registerTypeAdapter(UserModel.class, new UserModelSerializer())
                .registerTypeAdapter(LocationModel.class, new LocationModelSerializer())
                .registerTypeAdapter(Double.class, new DoubleJsonSerializer());
        // A built Gson cannot take more adapters, so every registration must come before this
        // call.
        this.gson = gsonBuilder.create();

    }

    public <T> T fromJson(String json, Class<T> clazz) throws JsonException {
        Checks.checkArguments(json, clazz);
        try {
            // calls on a Gson instance are routed through the New Relic instrumentation
            if (!(gson instanceof com.google.gson.Gson))
                return gson.fromJson(json, clazz);
            else
                return GsonInstrumentation.fromJson(gson, json, clazz);
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is converted, copying its message and stack trace; any
            // other runtime exception from Gson reaches the caller unchanged.
            throw new JsonException(e.getMessage(), e.getStackTrace());
        }
    }

    public <T> String toJson(T object, Type type) {
        // toJson declares no checked exception, so serialization errors reach the caller as Gson's
        // own runtime exceptions.
        Checks.checkArguments(object);

        if (!(gson instanceof com.google.gson.Gson))
            return gson.toJson(object, type);
        else
            return GsonInstrumentation.toJson(gson, object, type);
    }
}
