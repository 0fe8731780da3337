/*
 * Converts between a JSON object with keys id and current_measurement_id and a
 * StartPressureMeasurementResultField, and one nullable String adapter handles both values.
 * fromJson records in a bitmask which keys it read. If it read both, it calls the plain
 * constructor; otherwise it calls a defaults constructor found by reflection, which is looked up
 * once and cached in a volatile field. toJson writes both keys back in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StartPressureMeasurementResultFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartPressureMeasurementResultField>() {
    /**
     * selectName returns the position of the matched name, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "current_measurement_id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Filled on first use; if two threads race, both may look it up, but each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StartPressureMeasurementResultField>? = null

    /**
     * The capacity 57 is the exact result length: 21 for the prefix, 35 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("StartPressureMeasurementResultField")
                .append(')') }

    override fun fromJson(reader: JsonReader): StartPressureMeasurementResultField {
        var id: String? = null
        var currentMeasurementId: String? = null
        // Starts with every bit set; reading id clears bit 0 and reading current_measurement_id
        // clears bit 1, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    currentMeasurementId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is 0xfffffffc (-4); for {"id":"a"} it stays 0xfffffffe,
        // so the reflective path runs and currentMeasurementId takes its declared default.
        if (mask0 == 0xfffffffc.toInt()) {
            return StartPressureMeasurementResultField(
                id = id,
                currentMeasurementId = currentMeasurementId
            )
        }
        val localConstructor: Constructor<StartPressureMeasurementResultField> =
                this.constructorRef ?:
                    StartPressureMeasurementResultField::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            currentMeasurementId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartPressureMeasurementResultField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("current_measurement_id")
        this.nullableStringAdapter.toJson(writer, value_.currentMeasurementId)
        writer.endObject()
    }
}
