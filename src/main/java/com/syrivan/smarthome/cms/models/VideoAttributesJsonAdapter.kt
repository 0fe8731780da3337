/*
 * Converts VideoAttributes to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table and decodes its value with one of three delegate
 * adapters. It also clears one bit in a mask for every key it sees. When all ten keys were present
 * it calls the constructor directly; otherwise it passes the mask to a reflectively found defaults
 * constructor, cached after first use. toJson writes the ten keys back in table order.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class VideoAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoAttributes>() {
    /**
     * Positions in this table are the indices selectName returns, so the when branches and the
     * mask bits in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "alternativeText",
            "caption", "width", "height", "mime", "url", "previewUrl", "createdAt",
            "updatedAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

    /**
     * The Moshi instance must have an OffsetDateTime adapter registered, or building this adapter
     * fails because Moshi has no built-in adapter for java.time types.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    @Volatile
    private var constructorRef: Constructor<VideoAttributes>? = null

    /**
     * The integer is only the builder's initial capacity; the result reads
     * GeneratedJsonAdapter(VideoAttributes).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VideoAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoAttributes {
        var name: String? = null
        var alternativeText: String? = null
        var caption: String? = null
        var width: Int? = null
        var height: Int? = null
        var mime: String? = null
        var url: String? = null
        var previewUrl: String? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        // Starts with every bit set, and bit i is cleared when the key at table position i is
        // read, even if its value is JSON null. A set bit therefore means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    alternativeText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    mime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    previewUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    updatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                -1 -> {
                    // Keys outside the table are discarded along with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is all bits set except the low ten, meaning every key was present, so no
        // defaults are needed.
        if (mask0 == 0xfffffc00.toInt()) {
            return VideoAttributes(
                    name = name,
                    alternativeText = alternativeText,
                    caption = caption,
                    width = width,
                    height = height,
                    mime = mime,
                    url = url,
                    previewUrl = previewUrl,
                    createdAt = createdAt,
                    updatedAt = updatedAt
            )
        }
        // Otherwise the synthetic default-arguments constructor takes the ten values, the mask and
        // a marker. For example, JSON with only name and url clears bits 0 and 6, giving
        // 0xffffffbe, and every other property gets its declared default.
        val constructorRef = this.constructorRef ?:
                VideoAttributes::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only distinguishes this
        // constructor's signature.
        return constructorRef.newInstance(
            name,
            alternativeText,
            caption,
            width,
            height,
            mime,
            url,
            previewUrl,
            createdAt,
            updatedAt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoAttributes?) {
        // Null instances are rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; whether nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("alternativeText")
        nullableStringAdapter.toJson(writer, value_.alternativeText)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("mime")
        nullableStringAdapter.toJson(writer, value_.mime)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("previewUrl")
        nullableStringAdapter.toJson(writer, value_.previewUrl)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
