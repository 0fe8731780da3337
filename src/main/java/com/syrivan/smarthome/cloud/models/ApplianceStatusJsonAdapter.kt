/*
 * Reads and writes ApplianceStatus as a JSON object with the keys type and value. Each field is
 * handled by an adapter that Moshi supplies at construction. fromJson records in a bit mask which
 * keys arrived. It then builds the object through the plain constructor, or through a reflected
 * defaults constructor that fills in any missing field. toJson writes both keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplianceStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplianceStatus>() {
    @Volatile
    private var constructorRef: Constructor<ApplianceStatus>? = null

    private val options = JsonReader.Options.of("type", "value")

    private val nullableTypeAdapter: JsonAdapter<ApplianceStatus.Type?> =
        moshi.adapter(
            ApplianceStatus.Type::class.java,
            emptySet(),
            "type"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApplianceStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplianceStatus {
        var type: ApplianceStatus.Type? = null
        var value: Int? = null
        // All bits start set. Bit 0 is cleared when type is read and bit 1 when value is read, so
        // a bit that is still set marks a field the constructor must default.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every field is known only when both bits are cleared. For example, with just type
        // present the mask stays 0xfffffffe and the reflected path runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            ApplianceStatus(
                type = type,
                value = value
            )
        }
 else {
            // The lookup is cached in the volatile field, so concurrent first calls can only
            // repeat the lookup.
            val localConstructor = constructorRef ?:
 ApplianceStatus::class.java.getDeclaredConstructor(
                ApplianceStatus.Type::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                type,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplianceStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
