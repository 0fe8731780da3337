/*
 * Writes Double values as JSON strings in plain decimal notation, never in exponent form.
 */
package com.syrivan.smarthome.data.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class DoubleJsonSerializer implements JsonSerializer<Double> {

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        // 1.0E-5 becomes "0.00001". The result is a string primitive, so the JSON value is quoted.
        final BigDecimal value = BigDecimal.valueOf(src);
        final JsonPrimitive result = new JsonPrimitive(value.toPlainString());
        return result;
    }
}
