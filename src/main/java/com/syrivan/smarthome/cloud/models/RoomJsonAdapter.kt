/*
 * Maps Room to and from a JSON object with six optional keys, using nested Moshi adapters for
 * Long, String, Int and List of Appliance values. fromJson collects values into locals and clears
 * one bit of a mask per key seen. It then calls the Room constructor directly when every key
 * appeared, or otherwise calls the synthetic defaults constructor, which it looks up once and
 * caches. toJson writes the six keys back in declaration order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Room>() {
    /**
     * Indices 0 to 5 returned by selectName map to arg0 through arg5 and to mask bits 0x1 through
     * 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "room_type",
        "role", "appliances")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Serves both the type and the room_type values.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    /**
     * Reads and writes appliances as a JSON array whose elements go through Moshi's adapter for
     * Appliance.
     */
    private val nullableListOfApplianceAdapter: JsonAdapter<List<Appliance>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Appliance::class.java),
            emptySet(),
            "appliances",
        )

    /**
     * Filled on the first partial object and reused after that; volatile so the stored reference
     * is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Room>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Room").append(')')
    }

    public override fun fromJson(reader: JsonReader): Room {
        reader.beginObject()
        var arg0: Long? = null
        var arg1: String? = null
        var arg2: Int? = null
        var arg3: Int? = null
        var arg4: String? = null
        var arg5: List<Appliance>? = null
        // Example: the input {"id":5,"name":"Den"} clears 0x1 and 0x2 and leaves 0xFFFFFFFC. That
        // is not 0xFFFFFFC0, so the synthetic constructor runs and gives type, roomType, role and
        // appliances their defaults.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would next see
                    // that value where it expects a key.
                    reader.skipValue()
                }

                0 -> {
                    arg0 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    arg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    arg2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    arg3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    arg4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    arg5 = nullableListOfApplianceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with its six low bits cleared, reached only when all six keys appeared,
        // explicit nulls included.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Room(
                id = arg0,
                name = arg1,
                type = arg2,
                roomType = arg3,
                role = arg4,
                appliances = arg5
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Room> =
                this.constructorRef ?: Room::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Argument order must match the lookup above: the six values, then the mask telling
            // the constructor which ones to replace with defaults, then null for the marker
            // parameter.
            localConstructor.newInstance(
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                mask0,
                null,
            )
        }
    }

    /**
     * Every property, null or not, is handed to its adapter under its JSON name in declaration
     * order.
     */
    public override fun toJson(writer: JsonWriter, value_: Room?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("room_type")
        nullableIntAdapter.toJson(writer, value_.roomType)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("appliances")
        nullableListOfApplianceAdapter.toJson(writer, value_.appliances)
        writer.endObject()
    }
}
