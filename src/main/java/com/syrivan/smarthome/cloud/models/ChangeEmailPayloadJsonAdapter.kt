/*
 * Converts ChangeEmailPayload to and from a JSON object with "user_attributes" and
 * "iot_attributes" keys, passing each value to a nested adapter taken from the supplied Moshi.
 * fromJson records the keys it saw in a bit mask and uses it to choose between the plain
 * constructor and a cached reflective default-argument constructor. toJson always writes both keys
 * in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.syrivan.smarthome.cloud.models.ChangeEmailPayload.UserAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ChangeEmailPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeEmailPayload>() {
    /**
     * The index order here must match the branches in fromJson: 0 is user_attributes and 1 is
     * iot_attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_attributes",
        "iot_attributes")

    private val nullableUserAttributesAdapter: JsonAdapter<UserAttributes?> =
        moshi.adapter(UserAttributes::class.java, emptySet(), "userAttributes")

    private val nullableIOTAttributesAdapter: JsonAdapter<IOTAttributes?> =
        moshi.adapter(IOTAttributes::class.java, emptySet(), "iotAttributes")

    /**
     * Filled on the first reflective lookup so that later partial payloads skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChangeEmailPayload>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChangeEmailPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeEmailPayload {
        var userAttributes: UserAttributes? = null
        var iotAttributes: IOTAttributes? = null
        // Starts with every bit set. Bit 0 clears when user_attributes is read and bit 1 when
        // iot_attributes is read, even if the value is JSON null. A repeated key overwrites the
        // earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userAttributes = nullableUserAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    iotAttributes = nullableIOTAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, so every property came from the JSON.
        if (mask0 == 0xfffffffc.toInt()) {

            return ChangeEmailPayload(
                userAttributes = userAttributes,
                iotAttributes = iotAttributes,
            )
        } else {
            // Set bits in mask0 make this constructor use the declared defaults. For example, if
            // only user_attributes is present, mask0 stays 0xfffffffe and iotAttributes gets its
            // default.
            val localConstructor: Constructor<ChangeEmailPayload> = this.constructorRef ?:
                    ChangeEmailPayload::class.java.getDeclaredConstructor(UserAttributes::class.java,
                            IOTAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(userAttributes,
                    iotAttributes,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChangeEmailPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still go through the nested adapter, so the writer's null setting
        // decides whether the key is emitted.
        writer.name("user_attributes")
        nullableUserAttributesAdapter.toJson(writer, value.userAttributes)
        writer.name("iot_attributes")
        nullableIOTAttributesAdapter.toJson(writer, value.iotAttributes)
        writer.endObject()
    }
}
