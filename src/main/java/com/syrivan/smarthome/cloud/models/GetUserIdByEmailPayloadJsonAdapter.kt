/*
 * Converts GetUserIdByEmailPayload to and from JSON with Moshi. Reading looks only for the email
 * key, skips any others, and records in a one-bit mask whether email appeared. If it appeared, the
 * plain constructor is used; otherwise a cached reflective defaults constructor is used. Writing
 * always emits the email name.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUserIdByEmailPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUserIdByEmailPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<GetUserIdByEmailPayload>? = null

    /**
     * 45 is the exact length of GeneratedJsonAdapter(GetUserIdByEmailPayload).
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("GetUserIdByEmailPayload").append(')')
        }

    override fun fromJson(reader: JsonReader): GetUserIdByEmailPayload =
        reader.run {
            beginObject()
            var email: String? = null
            // Starts with every bit set, and reading email clears bit 0 even when its value is
            // JSON null.
            var _mask = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        email = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 1.inv()
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // -2 is -1 with bit 0 cleared, which happens only when email was read, so email is
            // passed directly.
            if (_mask == -2) {
                return GetUserIdByEmailPayload(
                    email = email,
                )
            }
            // email was absent, so bit 0 stays set and the constructor supplies email's default.
            // Its parameters are the String, the mask and a null marker, and the lookup runs once
            // before being cached.
            val localConstructor = constructorRef
                ?: GetUserIdByEmailPayload::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                email,
                _mask,
                null,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value_: GetUserIdByEmailPayload?,
    ) {
        // Null input throws, so callers wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("email")
            nullableStringAdapter.toJson(writer, value_.email)
            endObject()
        }
    }
}
