/*
 * Converts AggregatedData to and from a JSON object with the keys appliance_id, type and data,
 * passing each value to a nullable adapter taken from Moshi in the constructor. While reading, a
 * bit mask records which keys appeared. When all three keys appear, the class constructor is
 * called directly. Otherwise a cached reflective constructor receives the mask, so absent
 * properties take their declared defaults. Writing emits the same three keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AggregatedDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregatedData>() {
    /**
     * Option indices 0, 1 and 2 match the branches in fromJson, so reordering these names must be
     * mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appliance_id", "type", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "applianceId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    private val nullableAggregatedDataContentAdapter: JsonAdapter<AggregatedDataContent?> =
        moshi.adapter(AggregatedDataContent::class.java, emptySet(), "data")

    /**
     * Looked up on first need and cached; concurrent first calls may each look it up before one
     * reference is stored.
     */
    @Volatile
    private var constructorRef: Constructor<AggregatedData>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AggregatedData").append(')') }

    override fun fromJson(reader: JsonReader): AggregatedData {
        var applianceId: String? = null
        var type: Int? = null
        var data: AggregatedDataContent? = null
        // Starts with every bit set, and bits 0, 1 and 2 are cleared when appliance_id, type or
        // data is read, so a set bit marks a missing key; an explicit JSON null still clears its
        // bit, so null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    applianceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    data = nullableAggregatedDataContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with only the three low bits cleared, meaning all keys were seen; if
        // only "type" arrived, mask0 is 0xfffffffd, bits 0 and 2 stay set, and the reflective path
        // fills applianceId and data with defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AggregatedData(
                applianceId = applianceId,
                type = type,
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                AggregatedData::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, AggregatedDataContent::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter slot.
            return localConstructor.newInstance(applianceId, type, data, mask0, null)
        }
    }

    /**
     * A null value is rejected instead of written, so callers that need null output must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: AggregatedData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appliance_id")
        nullableStringAdapter.toJson(writer, value.applianceId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("data")
        nullableAggregatedDataContentAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
