/*
 * Moshi adapter that reads DefaultErrorResponse field by field. Only the name "message" is kept.
 * Any other name is skipped along with its value, so extra fields in an error body never cause a
 * failure.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultErrorResponse>() {
    /**
     * Precomputed so that selectName returns 0 for "message" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String = "GeneratedJsonAdapter(DefaultErrorResponse)"

    override fun fromJson(reader: JsonReader): DefaultErrorResponse {
        reader.beginObject()
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key or a JSON null both leave message null. If the key repeats, the
                // last value wins.
                0 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DefaultErrorResponse(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always has the single message entry, written through the same nullable string
        // adapter used for reading.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
