/*
 * Converts PartialRegistration to and from a JSON object with user_attributes and iot_attributes
 * keys, passing each nested object to an adapter taken from the same Moshi instance. fromJson
 * records the keys it saw in a two-bit mask. If either key was absent, it builds the result
 * through the cached default-argument constructor.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PartialRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<PartialRegistration>() {
    private val options = JsonReader.Options.of(
        "user_attributes",
        "iot_attributes",
    )

    private val nullableUserAttributesAdapter = moshi.adapter<PartialRegistration.UserAttributes?>(
        PartialRegistration.UserAttributes::class.java, emptySet(), "userAttributes",
    )
    private val nullableIotAttributesAdapter = moshi.adapter<PartialRegistration.IotAttributes?>(
        PartialRegistration.IotAttributes::class.java, emptySet(), "iotAttributes",
    )

    @Volatile
    private var constructorRef: Constructor<PartialRegistration>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PartialRegistration)"

    override fun fromJson(reader: JsonReader): PartialRegistration {
        reader.beginObject()
        var userAttributes: PartialRegistration.UserAttributes? = null
        var iotAttributes: PartialRegistration.IotAttributes? = null
        // Bit 0 records user_attributes and bit 1 records iot_attributes. A key with a null value
        // still clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userAttributes = nullableUserAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    iotAttributes = nullableIotAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys were present. An empty object
        // leaves mask0 at -1, so both parameters take their null defaults.
        return if (mask0 == -4) {
            PartialRegistration(
                userAttributes = userAttributes,
                iotAttributes = iotAttributes,
            )
        } else {
            // The argument types are the two properties, the int mask and the marker, in that
            // order. The constructor is looked up once and then reused.
            @Suppress("LocalVariableName") val localConstructor: Constructor<PartialRegistration> =
                constructorRef ?: PartialRegistration::class.java.getDeclaredConstructor(
                    PartialRegistration.UserAttributes::class.java,
                    PartialRegistration.IotAttributes::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                userAttributes,
                iotAttributes,
                mask0,
                null,
            )
        }
    }

    /**
     * Both keys are written even when the properties are null.
     */
    override fun toJson(writer: JsonWriter, value_: PartialRegistration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_attributes")
        nullableUserAttributesAdapter.toJson(writer, value_.userAttributes)
        writer.name("iot_attributes")
        nullableIotAttributesAdapter.toJson(writer, value_.iotAttributes)
        writer.endObject()
    }
}
