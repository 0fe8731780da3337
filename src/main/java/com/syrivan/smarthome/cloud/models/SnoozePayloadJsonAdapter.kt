/*
 * Moves SnoozePayload between Kotlin and JSON, where its single field appears under the key
 * snooze_duration. fromJson reads that key into a nullable Int and uses a bit mask to track
 * whether it was present. The mask decides whether the normal constructor or a cached reflective
 * default-argument constructor builds the result. toJson always writes the key.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SnoozePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SnoozePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("snooze_duration")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "snoozeDuration"
    )

    @Volatile
    private var constructorRef: Constructor<SnoozePayload>? = null


    /**
     * The capacity of 35 is the exact length: 21 prefix characters, 13 for the name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SnoozePayload")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SnoozePayload {
        var snoozeDuration: Int? = null
        // Bit 0 stays set when snooze_duration is absent. A present key clears it even when its
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // snooze_duration
                    snoozeDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of 0xfffffffe means the key was seen. An empty object keeps -1 and goes through
        // the default-argument constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return SnoozePayload(
                snoozeDuration = snoozeDuration,
            )
        } else {
            // The reflective lookup happens only on the first object that lacks the key. Its
            // parameter types must match the synthetic constructor: a boxed Int, an int mask and
            // the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?:
                SnoozePayload::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                snoozeDuration,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SnoozePayload?
    ) {
        // Writing a null payload directly fails. A nullSafe wrapper is needed to emit null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("snooze_duration")
        nullableIntAdapter.toJson(writer, value_.snoozeDuration)

        writer.endObject()
    }
}
