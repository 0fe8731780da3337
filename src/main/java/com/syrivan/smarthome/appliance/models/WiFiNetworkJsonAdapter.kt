/*
 * Converts WiFiNetwork objects to and from JSON objects with Moshi. Reading walks the object's
 * keys and hands each value to a shared nullable String, Int or Boolean adapter. A bit mask
 * records which keys appeared, and that mask picks the constructor. Writing passes all six
 * properties in a fixed order. The default-argument constructor is looked up by reflection once
 * and then cached.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WiFiNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<WiFiNetwork>() {
    /**
     * Key order here fixes the index that selectName returns, and the when branches in fromJson
     * rely on it: ssid is 0 and isHidden is 5.
     */
    private val options = JsonReader.Options.of("ssid", "bssid", "encryptionType", "rssi", "channel", "isHidden")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "ssid")
    /**
     * One Int adapter serves encryptionType, rssi and channel.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "encryptionType")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isHidden")
    /**
     * Caches the reflective constructor lookup. Volatile makes the cached value visible to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WiFiNetwork>? = null
    override fun toString(): String = "GeneratedJsonAdapter(WiFiNetwork)"
    override fun fromJson(reader: JsonReader): WiFiNetwork {
        reader.beginObject()
        var ssid: String? = null
        var bssid: String? = null
        var encryptionType: Int? = null
        var rssi: Int? = null
        var channel: Int? = null
        var isHidden: Boolean? = null
        // Each bit still set marks a property that was absent and keeps its default.
        var mask = -1
        while (reader.hasNext()) {
            // An explicit JSON null still clears the bit, so a key present with null counts as
            // given.
            when (reader.selectName(options)) {
                0 -> { ssid = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { bssid = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { encryptionType = nullableIntAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { rssi = nullableIntAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { channel = nullableIntAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { isHidden = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared. That means every key was present, so the plain
        // constructor is enough.
        if (mask == -64) {
            return WiFiNetwork(ssid, bssid, encryptionType, rssi, channel, isHidden)
        } else {
            // Kotlin's default-argument constructor takes the six values, an int mask and a
            // trailing marker argument.
            val ctor = constructorRef ?: WiFiNetwork::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults. For
            // example, with only ssid present the mask is -2, so the other five take their default
            // null.
            return ctor.newInstance(ssid, bssid, encryptionType, rssi, channel, isHidden, mask, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: WiFiNetwork?) {
        // Null input is rejected, so callers writing nullable values need the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ssid"); nullableStringAdapter.toJson(writer, value_.ssid)
        writer.name("bssid"); nullableStringAdapter.toJson(writer, value_.bssid)
        writer.name("encryptionType"); nullableIntAdapter.toJson(writer, value_.encryptionType)
        writer.name("rssi"); nullableIntAdapter.toJson(writer, value_.rssi)
        writer.name("channel"); nullableIntAdapter.toJson(writer, value_.channel)
        writer.name("isHidden"); nullableBooleanAdapter.toJson(writer, value_.isHidden)
        writer.endObject()
    }
}
