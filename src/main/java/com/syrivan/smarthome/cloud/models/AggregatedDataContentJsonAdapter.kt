/*
 * Reads and writes AggregatedDataContent as a JSON object with Moshi, using the same mask scheme
 * as the Address adapter. A bit is cleared for each recognized key, the plain constructor is used
 * when all three keys appeared, and otherwise a cached default-argument constructor is used. The
 * nested lists go through adapters for List<Measurement> and List<Withdrawal> that are looked up
 * once, when the adapter is built.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AggregatedDataContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AggregatedDataContent>() {
    /**
     * Indices 0 to 2 map to groupBy, measurement and withdrawals in fromJson and to mask bits 1, 2
     * and 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "group_by",
            "measurement",
            "withdrawals",
        )

    private val nullableAggregateGroupByAdapter: JsonAdapter<AggregateGroupBy?> =
        moshi.adapter(
            AggregateGroupBy::class.java,
            emptySet(),
            "groupBy",
        )

    /**
     * The parameterized type lets Moshi resolve an adapter for the Measurement elements rather
     * than a raw list.
     */
    private val nullableListOfMeasurementAdapter: JsonAdapter<List<Measurement>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Measurement::class.java,
            ),
            emptySet(),
            "measurement",
        )

    private val nullableListOfWithdrawalAdapter: JsonAdapter<List<Withdrawal>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Withdrawal::class.java,
            ),
            emptySet(),
            "withdrawals",
        )

    /**
     * Filled on the first partial object and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<AggregatedDataContent>? = null

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("AggregatedDataContent")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AggregatedDataContent {
        var groupBy: AggregateGroupBy? = null
        var measurement: List<Measurement>? = null
        var withdrawals: List<Withdrawal>? = null

        // All bits set; each of the three fields clears one of the low three bits when its key is
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupBy = nullableAggregateGroupByAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    measurement = nullableListOfMeasurementAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    withdrawals = nullableListOfWithdrawalAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unrecognized keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only group_by and measurement present the mask is 0xfffffffc, bit 2 stays
        // set and the else branch lets withdrawals default to null.
        if (mask == 0xfffffff8.toInt()) {
            return AggregatedDataContent(
                groupBy = groupBy,
                measurement = measurement,
                withdrawals = withdrawals,
            )
        } else {
            // Both list parameters are declared as List::class.java because generic element types
            // are erased at runtime.
            val localConstructor =
                constructorRef ?: AggregatedDataContent::class.java.getDeclaredConstructor(
                    AggregateGroupBy::class.java,
                    List::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                groupBy,
                measurement,
                withdrawals,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AggregatedDataContent?,
    ) {
        // A null value is rejected; callers wanting null support must use nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("group_by")
        nullableAggregateGroupByAdapter.toJson(writer, value_.groupBy)
        writer.name("measurement")
        nullableListOfMeasurementAdapter.toJson(writer, value_.measurement)
        writer.name("withdrawals")
        nullableListOfWithdrawalAdapter.toJson(writer, value_.withdrawals)
        writer.endObject()
    }
}
