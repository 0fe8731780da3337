/*
 * Maps Video objects to and from JSON with an id key and an attributes key. The numeric id goes
 * through Moshi's Long adapter and the attributes object through the adapter Moshi supplies for
 * VideoAttributes. fromJson tracks which of the two keys appeared in a two-bit mask. It builds
 * directly when both did and otherwise uses a cached defaults constructor. toJson writes both keys
 * every time.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Video>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

    /**
     * Uses the boxed Long type so that a JSON null id decodes to null rather than failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableVideoAttributesAdapter: JsonAdapter<VideoAttributes?> =
            moshi.adapter(VideoAttributes::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<Video>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Video").append(')')
    }

    override fun fromJson(reader: JsonReader): Video {
        var id: Long? = null
        var attributes: VideoAttributes? = null
        // Bit 0 marks id and bit 1 marks attributes; for {"id": 7} only bit 0 clears, leaving
        // 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    attributes = nullableVideoAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc requires both bits cleared. Any missing key falls through to the defaults
        // constructor, which substitutes that property's default.
        if (mask0 == 0xfffffffc.toInt()) {
            return Video(
                    id = id,
                    attributes = attributes
            )
        }
        // The parameter list must match Video's primary constructor followed by the mask and the
        // marker, or getDeclaredConstructor throws NoSuchMethodException.
        val constructorRef = this.constructorRef ?:
                Video::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                VideoAttributes::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return constructorRef.newInstance(
            id,
            attributes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableVideoAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
