/*
 * Serializes ChangeApplianceLocationPayload to a JSON object with the single key new_room_id and
 * parses it back. With one field, the mask has one meaningful bit. A key that was seen allows the
 * plain constructor. An absent key sends construction through the reflected defaults constructor,
 * so newRoomId takes its declared default.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeApplianceLocationPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeApplianceLocationPayload>() {
    @Volatile
    private var constructorRef: Constructor<ChangeApplianceLocationPayload>? = null

    private val options = JsonReader.Options.of("new_room_id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "newRoomId")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ChangeApplianceLocationPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeApplianceLocationPayload {
        var newRoomId: Long? = null
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
                    newRoomId = nullableLongAdapter.fromJson(reader)
                    // Assigning the constant gives the same result as masking here, since bit 0 is
                    // the only bit ever cleared.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // An explicit null for new_room_id still counts as present, so the plain constructor
        // receives null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ChangeApplianceLocationPayload(
                newRoomId = newRoomId
            )
        } else {
            // The reflected constructor takes the boxed Long, the mask and a marker argument that
            // is passed as null.
            val localConstructor: Constructor<ChangeApplianceLocationPayload> = constructorRef ?:
 ChangeApplianceLocationPayload::class.java.getDeclaredConstructor(Long::class.javaObjectType,
 Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                newRoomId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChangeApplianceLocationPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always named, and whether a null id appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("new_room_id")
        nullableLongAdapter.toJson(writer, value_.newRoomId)
        writer.endObject()
    }
}
