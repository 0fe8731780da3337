/*
 * Converts between a JSON object with keys code, message and fields and a
 * StartPressureMeasurementResult. Nested field objects go through the list adapter, which Moshi
 * resolves to the StartPressureMeasurementResultField adapter for each element. fromJson clears
 * one mask bit per key read and checks the mask after endObject. When all three keys were read, it
 * calls the plain constructor. Otherwise it calls a cached reflective constructor that fills each
 * unread property with its declared default.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StartPressureMeasurementResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartPressureMeasurementResult>() {
    /**
     * The when branches 0 to 2 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "fields"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * The adapter returned by moshi.adapter reads a JSON null as a null list rather than failing.
     */
    private val nullableListOfStartPressureMeasurementResultFieldAdapter:
            JsonAdapter<List<StartPressureMeasurementResultField>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StartPressureMeasurementResultField::class.java), emptySet(), "fields")

    @Volatile
    private var constructorRef: Constructor<StartPressureMeasurementResult>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("StartPressureMeasurementResult").append(')')
                }

    override fun fromJson(reader: JsonReader): StartPressureMeasurementResult {
        var code: Int? = null
        var message: String? = null
        var fields: List<StartPressureMeasurementResultField>? = null
        // Bit 0 stands for code, bit 1 for message and bit 2 for fields; an explicit JSON null
        // still clears the bit, so null is stored instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so extra keys
                    // are ignored; a repeated known key overwrites the earlier value.
                    reader.skipValue()
                }
                0 -> {
                    code = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    fields =
                        this.nullableListOfStartPressureMeasurementResultFieldAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff8 (-8) means all three keys were read; for {"code":200} the mask is
        // 0xfffffffe, so message and fields fall back to their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return StartPressureMeasurementResult(
                code = code,
                message = message,
                fields = fields
            )
        }
        // The parameter types must match the properties in order and count, followed by the Int
        // mask and the marker, or getDeclaredConstructor throws.
        val localConstructor: Constructor<StartPressureMeasurementResult> =
                this.constructorRef ?:
                    StartPressureMeasurementResult::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
        // The trailing null fills the marker parameter, and each set bit in mask0 makes Kotlin
        // substitute that parameter's default.
        return localConstructor.newInstance(
            code,
            message,
            fields,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartPressureMeasurementResult?) {
        // Throws instead of writing a JSON null; callers that need null support wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null property appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("fields")
        this.nullableListOfStartPressureMeasurementResultFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
