/*
 * Converts RegisterUserPayload to and from a JSON object with the keys user_attributes and
 * iot_attributes, handing each value to a nested adapter taken from the given Moshi instance.
 * fromJson reads the keys in any order into locals and records in a bitmask which keys appeared.
 * It then builds the payload through the plain constructor or through a cached synthetic defaults
 * constructor. toJson writes both keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterUserPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterUserPayload>() {
    /**
     * Key order here fixes what selectName returns: 0 for user_attributes, 1 for iot_attributes,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_attributes", "iot_attributes")

    private val nullableRegisterUserAttributesAdapter:
            JsonAdapter<RegisterUserAttributes?> =
        moshi.adapter(
            RegisterUserAttributes::class.java,
            emptySet(),
            "userAttributes",
        )

    private val nullableRegisterIOTAttributesAdapter:
            JsonAdapter<RegisterIOTAttributes?> =
        moshi.adapter(
            RegisterIOTAttributes::class.java,
            emptySet(),
            "iotAttributes",
        )

    /**
     * Looked up on the first object that lacks a key, then reused; volatile so other threads see
     * the stored reference, and two racing threads both look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterUserPayload>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RegisterUserPayload").append(')')
    }

    public override fun fromJson(reader: JsonReader): RegisterUserPayload {
        reader.beginObject()
        var arg0: RegisterUserAttributes? = null
        var arg1: RegisterIOTAttributes? = null
        // All bits start set and each key seen clears its own bit, so a bit still set after the
        // loop marks a parameter the constructor must fill from its default. A repeated key keeps
        // its last value, and an explicit JSON null still counts as present.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    arg0 = nullableRegisterUserAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    arg1 = nullableRegisterIOTAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both keys present means -1 with bits 0x1 and 0x2 cleared, which is 0xFFFFFFFC.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RegisterUserPayload(
                userAttributes = arg0, iotAttributes = arg1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterUserPayload> =
                this.constructorRef ?: RegisterUserPayload::class.java.getDeclaredConstructor(
                    RegisterUserAttributes::class.java, RegisterIOTAttributes::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                arg0,
                arg1,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterUserPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_attributes")
        nullableRegisterUserAttributesAdapter.toJson(writer, value_.userAttributes)
        writer.name("iot_attributes")
        nullableRegisterIOTAttributesAdapter.toJson(writer, value_.iotAttributes)
        writer.endObject()
    }
}
