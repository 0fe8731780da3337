/*
 * Converts StartApplianceUpdatePayload to and from JSON, binding performOnlineCheck to the key
 * perform_online_check. fromJson reads that key through a boxed Boolean adapter and skips unknown
 * keys. It marks presence in a bit mask, which picks the direct constructor or a lazily cached
 * reflective default-argument constructor. toJson writes the one key inside an object and rejects
 * a null payload.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StartApplianceUpdatePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartApplianceUpdatePayload>() {
    /**
     * Index 0 of this table is the only matched case in fromJson. Every other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("perform_online_check")

    /**
     * The boxed Boolean type lets a JSON null read back as null instead of failing as a primitive
     * would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "performOnlineCheck"
    )

    @Volatile
    private var constructorRef: Constructor<StartApplianceUpdatePayload>? = null


    /**
     * The capacity of 49 equals 21 prefix characters, 27 for the name and one parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("StartApplianceUpdatePayload")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StartApplianceUpdatePayload {
        var performOnlineCheck: Boolean? = null
        // Bit 0 is cleared once perform_online_check is read, whatever its value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // perform_online_check
                    performOnlineCheck = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was present, no default applies and the constructor is called directly
        // without reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            return StartApplianceUpdatePayload(
                performOnlineCheck = performOnlineCheck,
            )
        } else {
            // This runs only when the key was missing. The lookup needs a boxed Boolean, an int
            // mask and the marker type to match the synthetic constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?:
                StartApplianceUpdatePayload::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                performOnlineCheck,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StartApplianceUpdatePayload?
    ) {
        // A null payload is refused here. A nullSafe wrapper is required to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("perform_online_check")
        nullableBooleanAdapter.toJson(writer, value_.performOnlineCheck)

        writer.endObject()
    }
}
