/*
 * Gives Retrofit a string converter for enum values used as request strings, such as query or path
 * parameters, so they are sent by their Moshi @Json name.
 */
package com.syrivan.smarthome.appliance

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal object EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? {
        return when {
            // Only enum classes get a converter; returning null lets Retrofit use another factory
            // or its default handling.
            type is Class<*> && type.isEnum -> createEnumConverter()
            else -> null
        }
    }

    // Uses the constant's @Json name if it has one, otherwise its toString()
    private fun createEnumConverter(): Converter<Enum<*>, String> {
        return Converter<Enum<*>, String> { value ->
            val jsonName = try {
                // The enum constant's static field is where the @Json annotation sits; any
                // reflection failure falls back to toString().
                value.javaClass.getField(value.name).getAnnotation(Json::class.java)?.name
            } catch (e: Exception) {
                null
            }
            jsonName ?: value.toString()
        }
    }
}
