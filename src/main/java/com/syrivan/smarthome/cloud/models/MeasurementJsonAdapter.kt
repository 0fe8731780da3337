/*
 * Converts Measurement objects to and from JSON objects whose snake_case keys map to thirteen
 * nullable properties. fromJson matches each key against one options table, decodes its value with
 * one of four per-type delegate adapters, and clears a bit in an int mask for every key it sees.
 * If all thirteen keys appeared, the primary constructor is called directly. Otherwise Kotlin's
 * default-argument constructor is found once by reflection, cached, and given the mask so that
 * absent properties take their declared defaults.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class MeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<Measurement>() {
    /**
     * Each name's position here is both the index that selectName returns and the mask bit that
     * fromJson clears, so index n clears bit 2^n. Reordering or inserting names shifts both, so
     * the when branches and the mask check must change with them.
     */
    private val options = JsonReader.Options.of(
        "date",
        "flowrate",
        "pressure",
        "temperature_guard",
        "temperature",
        "humidity",
        "battery",
        "timestamp",
        "remaining_filter",
        "remaining_co2",
        "date_of_cleaning",
        "date_of_filter_replacement",
        "date_of_co2_replacement"
    )

    /**
     * One delegate adapter per value type is shared by every property of that type; for example,
     * the int adapter also reads remaining_co2. Boxed classes (javaObjectType) let a JSON null
     * decode to null instead of failing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "date")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "flowrate")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "timestamp")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingFilter")

    @Volatile
    private var constructorRef: Constructor<Measurement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Measurement)"

    override fun fromJson(reader: JsonReader): Measurement {
        reader.beginObject()
        var flowrate: Float? = null
        // Starts with all 32 bits set. Each recognised key clears its own bit even when its value
        // is JSON null, so a bit that is still set means the key never appeared. A repeated key
        // keeps its last value.
        var mask = -1
        var pressure: Float? = null
        var temperatureGuard: Float? = null
        var temperature: Float? = null
        var humidity: Float? = null
        var battery: Float? = null
        var timestamp: OffsetDateTime? = null
        var remainingFilter: Int? = null
        var remainingCo2: Int? = null
        var date: String? = null
        var dateOfCleaning: OffsetDateTime? = null
        var dateOfFilterReplacement: OffsetDateTime? = null
        var dateOfCo2Replacement: OffsetDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the options table are consumed and ignored, together with
                    // their values of any shape.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    flowrate = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    pressure = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    temperatureGuard = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    temperature = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    humidity = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    battery = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    timestamp = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    remainingFilter = nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    remainingCo2 = nullableIntAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    dateOfCleaning = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    dateOfFilterReplacement = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    dateOfCo2Replacement = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the low 13 bits of -1 gives -8192, so this holds only when every key was seen.
        // Example: a body with only date and flowrate leaves mask = -1 and ~1 and ~2 = -4, which
        // takes the reflective branch.
        return if (mask == -8192) {
            Measurement(
                date = date,
                flowrate = flowrate,
                pressure = pressure,
                temperatureGuard = temperatureGuard,
                temperature = temperature,
                humidity = humidity,
                battery = battery,
                timestamp = timestamp,
                remainingFilter = remainingFilter,
                remainingCo2 = remainingCo2,
                dateOfCleaning = dateOfCleaning,
                dateOfFilterReplacement = dateOfFilterReplacement,
                dateOfCo2Replacement = dateOfCo2Replacement
            )
        } else {
            // The parameter types must follow the Measurement constructor's property order, then
            // the int mask and the marker. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<Measurement> =
                constructorRef ?: Measurement::class.java.getDeclaredConstructor(
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    OffsetDateTime::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Each bit still set in mask makes the constructor use the default for that parameter
            // and ignore the null passed for it. The trailing null fills the marker slot.
            localConstructor.newInstance(
                date,
                flowrate,
                pressure,
                temperatureGuard,
                temperature,
                humidity,
                battery,
                timestamp,
                remainingFilter,
                remainingCo2,
                dateOfCleaning,
                dateOfFilterReplacement,
                dateOfCo2Replacement,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Measurement?) {
        if (value_ == null) {
            // Null is rejected rather than written, so callers that need nullable output must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including null properties. Whether a
        // null actually emits its key depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("flowrate")
        nullableFloatAdapter.toJson(writer, value_.flowrate)
        writer.name("pressure")
        nullableFloatAdapter.toJson(writer, value_.pressure)
        writer.name("temperature_guard")
        nullableFloatAdapter.toJson(writer, value_.temperatureGuard)
        writer.name("temperature")
        nullableFloatAdapter.toJson(writer, value_.temperature)
        writer.name("humidity")
        nullableFloatAdapter.toJson(writer, value_.humidity)
        writer.name("battery")
        nullableFloatAdapter.toJson(writer, value_.battery)
        writer.name("timestamp")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.timestamp)
        writer.name("remaining_filter")
        nullableIntAdapter.toJson(writer, value_.remainingFilter)
        writer.name("remaining_co2")
        nullableIntAdapter.toJson(writer, value_.remainingCo2)
        writer.name("date_of_cleaning")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateOfCleaning)
        writer.name("date_of_filter_replacement")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateOfFilterReplacement)
        writer.name("date_of_co2_replacement")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateOfCo2Replacement)
        writer.endObject()
    }
}
