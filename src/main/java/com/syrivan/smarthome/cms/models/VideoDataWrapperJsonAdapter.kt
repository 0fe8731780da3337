/*
 * Reads and writes VideoDataWrapper JSON objects, decoding the data value through Moshi's adapter
 * for Video. fromJson records in a one-bit mask whether the data key appeared. It then picks
 * either the plain constructor or a cached reflective defaults constructor. toJson always writes
 * the single data key.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoDataWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoDataWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<VideoDataWrapper>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VideoDataWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoDataWrapper {
        var data: Video? = null
        // Bit 0 is cleared when data is read; other keys are skipped and leave the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means data was present. An empty object {} leaves the mask at -1 and goes
        // through the defaults path, yielding data = null.
        if (mask0 == 0xfffffffe.toInt()) {
            return VideoDataWrapper(
                    data = data
            )
        }
        // Looked up once and then reused via the volatile field; the null passed last fills the
        // marker parameter.
        val constructorRef = this.constructorRef ?:
                VideoDataWrapper::class.java.getDeclaredConstructor(Video::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return constructorRef.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoDataWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableVideoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
