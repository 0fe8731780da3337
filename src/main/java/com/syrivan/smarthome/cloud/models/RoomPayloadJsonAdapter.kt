/*
 * Maps RoomPayload to and from a JSON object with the keys name, type and room_type, reusing one
 * Int adapter for both integer fields. fromJson reads keys in any order, skips unknown ones and
 * clears one mask bit per key found. It uses the plain constructor when all three appeared and
 * otherwise uses the cached synthetic defaults constructor. toJson writes the three keys in fixed
 * order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomPayload>() {
    /**
     * Position in this list gives the selectName index: name 0, type 1, room_type 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "room_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    /**
     * Looked up lazily on the first object missing a key; volatile so threads share the cached
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<RoomPayload>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RoomPayload").append(')')
    }

    public override fun fromJson(reader: JsonReader): RoomPayload {
        reader.beginObject()
        var arg0: String? = null
        var arg1: Int? = null
        var arg2: Int? = null
        // Example: {"name":"Den","type":2} clears 0x1 and 0x2 and leaves 0xFFFFFFFC, so bit 0x4
        // stays set and roomType comes from its default through the synthetic constructor.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    arg0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    arg1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    arg2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with bits 0x1, 0x2 and 0x4 cleared, so all three keys were present.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RoomPayload(
                name = arg0, type = arg1, roomType = arg2
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RoomPayload> =
                this.constructorRef ?: RoomPayload::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes after the three values, and the trailing null fills the marker
            // parameter that sets this constructor's signature apart.
            localConstructor.newInstance(
                arg0,
                arg1,
                arg2,
                mask0,
                null,
            )
        }
    }

    /**
     * A null payload is rejected here; callers must wrap the adapter with nullSafe to write one.
     */
    public override fun toJson(writer: JsonWriter, value_: RoomPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("room_type")
        nullableIntAdapter.toJson(writer, value_.roomType)
        writer.endObject()
    }
}
