/*
 * Converts ApplianceState to and from JSON objects with Moshi, matching the five fields by key
 * name. Reading walks the object once, matching each key against a fixed options table and handing
 * values to nullable String, Int and Boolean adapters. It also records in a bitmask which fields
 * appeared. If all five appeared it calls the primary constructor; otherwise it reflects on the
 * constructor Kotlin adds for default arguments and caches it for later calls. Writing emits the
 * five fields in a fixed order.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApplianceStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplianceState>() {
    /**
     * selectName returns indices 0 to 4 in this order, so reordering these names would send values
     * to the wrong fields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applianceId", "applianceType",
        "applianceInitStepResponseType", "applianceInitErrorType", "cpSupport")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "applianceId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "applianceType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cpSupport")

    /**
     * Volatile cache of the reflective constructor; two threads racing may each look it up, but
     * they store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<ApplianceState>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApplianceState").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplianceState {
        // Starts with all 32 bits set; bits 0 to 4 are cleared as the matching keys are read.
        var mask0 = -1
        var applianceId: String? = null
        var applianceType: Int? = null
        var applianceInitStepResponseType: Int? = null
        var applianceInitErrorType: Int? = null
        var cpSupport: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    applianceId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present: the field stays null, but its
                    // bit is cleared.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    applianceType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    applianceInitStepResponseType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    applianceInitErrorType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    cpSupport = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // Each read property clears its bit; any bit still set means that property takes its default value
        @Suppress("DEPRECATION")
        return if (mask0 == 0xffffffe0.toInt()) {
            ApplianceState(
                applianceId = applianceId,
                applianceType = applianceType,
                applianceInitStepResponseType = applianceInitStepResponseType,
                applianceInitErrorType = applianceInitErrorType,
                cpSupport = cpSupport
            )
        } else {
            // Takes the constructor accepting the five values, an int mask and a marker argument;
            // the mask tells it which arguments to replace with their defaults.
            val localConstructor: Constructor<ApplianceState> = this.constructorRef ?:
                    ApplianceState::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Every default in ApplianceState is null, so the fields that were absent end up null,
            // the same value they already hold here.
            localConstructor.newInstance(applianceId, applianceType, applianceInitStepResponseType,
                applianceInitErrorType, cpSupport, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplianceState?) {
        // A null value is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applianceId")
        nullableStringAdapter.toJson(writer, value_.applianceId)
        writer.name("applianceType")
        nullableIntAdapter.toJson(writer, value_.applianceType)
        writer.name("applianceInitStepResponseType")
        nullableIntAdapter.toJson(writer, value_.applianceInitStepResponseType)
        writer.name("applianceInitErrorType")
        nullableIntAdapter.toJson(writer, value_.applianceInitErrorType)
        writer.name("cpSupport")
        nullableBooleanAdapter.toJson(writer, value_.cpSupport)
        writer.endObject()
    }
}
