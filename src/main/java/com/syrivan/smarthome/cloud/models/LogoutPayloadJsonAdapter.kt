/*
 * Converts LogoutPayload to and from a JSON object for Moshi. fromJson reads each key and compares
 * it against a one-name options table. toJson always writes the refresh_token key. Both directions
 * hand the value itself to a nullable String adapter taken from the Moshi instance.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogoutPayloadJsonAdapter (
    moshi: Moshi
) : JsonAdapter<LogoutPayload>() {
    /**
     * selectName returns index 0 for refresh_token and -1 for any key not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(LogoutPayload)"

    override fun fromJson(reader: JsonReader): LogoutPayload {
        reader.beginObject()
        var refreshToken: String? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays at
                    // the next name and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // If refresh_token appears more than once, the last value read wins; if it never
                // appears, the value stays null.
                0 -> refreshToken = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LogoutPayload(
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refresh_token")
        // A null token is written through the nullable adapter rather than leaving the key out.
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
