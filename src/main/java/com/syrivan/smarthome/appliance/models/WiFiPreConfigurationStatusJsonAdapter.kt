/*
 * Converts WiFiPreConfigurationStatus to and from JSON with Moshi, reading only the status key and
 * skipping any other. A one-bit mask records whether status appeared. That mask chooses between
 * the plain constructor and the cached default-argument constructor.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WiFiPreConfigurationStatusJsonAdapter(moshi: Moshi) : JsonAdapter<WiFiPreConfigurationStatus>() {
    private val options = JsonReader.Options.of("status")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")
    @Volatile
    private var constructorRef: Constructor<WiFiPreConfigurationStatus>? = null
    override fun toString(): String = "GeneratedJsonAdapter(WiFiPreConfigurationStatus)"
    override fun fromJson(reader: JsonReader): WiFiPreConfigurationStatus {
        reader.beginObject()
        var status: Int? = null
        // A set bit marks a property that was absent and keeps its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Clearing bit 0 marks status as present, even when its JSON value is null.
                0 -> { status = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so status was present. An empty object leaves the mask at
        // -1 and goes to the defaults constructor.
        if (mask == -2) {
            return WiFiPreConfigurationStatus(status)
        } else {
            // Looked up once with the value type, the int mask type and Moshi's marker type, then
            // stored in constructorRef for later calls.
            val ctor = constructorRef ?: WiFiPreConfigurationStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return ctor.newInstance(status, mask, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: WiFiPreConfigurationStatus?) {
        // Writing a null value throws, so wrap the adapter with nullSafe to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status"); nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
