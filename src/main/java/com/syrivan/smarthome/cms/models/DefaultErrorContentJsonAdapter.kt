/*
 * Reads and writes DefaultErrorContent as JSON for Moshi, the same way ButtonJsonAdapter does.
 * fromJson marks each of the three known keys in a bit mask as it reads them. It then calls the
 * plain constructor when all three were present, or otherwise a cached reflective constructor that
 * fills the rest with defaults. toJson always writes status, name and message in that order.
 */
package com.syrivan.smarthome.cms.models

class DefaultErrorContentJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<DefaultErrorContent>() {
    /**
     * Positions 0 status, 1 name and 2 message match the when branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "status", "name", "message")

    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> =
        moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(), "status")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<DefaultErrorContent>? = null

    /**
     * Capacity 41 fits the text exactly: 21 + 19 + 1 characters.
     */
    override fun toString(): kotlin.String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("DefaultErrorContent").append(')')
        }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): DefaultErrorContent {
        var status: kotlin.Int? = null
        var name: kotlin.String? = null
        var message: kotlin.String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    run {
                        status = nullableIntAdapter.fromJson(reader)
                        // Bit 0 is for status, bit 1 for name and bit 2 for message. A value that
                        // is present but null clears its bit too.
                        mask = mask and 0xfffffffe.toInt()
                    }
                1 ->
                    run {
                        name = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffffd.toInt()
                    }
                2 ->
                    run {
                        message = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffffb.toInt()
                    }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so this branch runs only when all three keys
        // appeared.
        if (mask == 0xfffffff8.toInt()) {
            return DefaultErrorContent(
                status = status,
                name = name,
                message = message,
            )
        } else {
            // For {"status":404,"message":"x"} the mask is 0xfffffffa. Bit 1 stays set, so name
            // takes its default of null. The lookup runs once and its result is kept in
            // constructorRef.
            val localConstructor: java.lang.reflect.Constructor<DefaultErrorContent> =
                this.constructorRef ?:
                DefaultErrorContent::class.java.getDeclaredConstructor(kotlin.Int::class.javaObjectType,
                kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                status,
                name,
                message,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: DefaultErrorContent?) {
        // A null value is rejected here, and wrapping this adapter with nullSafe() lets callers
        // write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
