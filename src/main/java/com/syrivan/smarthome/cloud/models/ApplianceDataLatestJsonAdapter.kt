/*
 * Maps ApplianceDataLatest to and from a JSON object with six snake_case keys. The nested
 * Measurement and Withdrawals values are delegated to whatever adapters Moshi supplies for those
 * types. Numbers go through shared Int and Float adapters. fromJson clears one bit of a mask for
 * each key it reads. A full set of six leads to a direct constructor call, and anything less goes
 * through a cached reflective defaults constructor that receives the mask. toJson writes all six
 * keys in declaration order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplianceDataLatestJsonAdapter(moshi: Moshi) : JsonAdapter<ApplianceDataLatest>() {
  /**
   * The order fixes the indices 0 to 5 returned by selectName and, through them, the bit each key
   * clears in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("measurement", "withdrawals",
      "average_daily_consumption", "average_monthly_consumption", "daily_consumption",
      "daily_cost")

  /**
   * This class only places these nested objects under their keys; their inner format belongs to
   * the adapters Moshi returns.
   */
  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter(Measurement::class.java, emptySet(), "measurement")

  private val nullableWithdrawalsAdapter: JsonAdapter<Withdrawals?> =
      moshi.adapter(Withdrawals::class.java, emptySet(), "withdrawals")

  /**
   * One Int adapter is reused for average_daily_consumption, average_monthly_consumption and
   * daily_consumption.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageDailyConsumption")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "dailyCost")

  /**
   * Caches the reflective lookup; concurrent first uses may each perform it, which stores the same
   * constructor either way.
   */
  @Volatile
  private var constructorRef: Constructor<ApplianceDataLatest>? = null

  /**
   * 41 is 21 prefix characters, 19 for ApplianceDataLatest and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApplianceDataLatest").append(')')
  }

  override fun fromJson(reader: JsonReader): ApplianceDataLatest {
    var measurement: Measurement? = null
    var withdrawals: Withdrawals? = null
    var averageDailyConsumption: Int? = null
    var averageMonthlyConsumption: Int? = null
    var dailyConsumption: Int? = null
    var dailyCost: Float? = null
    // Bit n is cleared when the key at index n of options is read, so bits 0 to 5 cover
    // measurement through daily_cost. A JSON null counts as present, and a duplicate key keeps its
    // last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          measurement = nullableMeasurementAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          withdrawals = nullableWithdrawalsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          averageDailyConsumption = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          averageMonthlyConsumption = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dailyConsumption = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dailyCost = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping the whole value keeps the reader aligned on the next name, so extra keys from
          // the server are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits were cleared. If only daily_cost is missing, the mask is
    // 0xffffffdf with bit 5 still set, and the reflective path gives dailyCost its default, which
    // is null.
    if (mask0 == 0xffffffc0.toInt()) {
      return ApplianceDataLatest(
          measurement = measurement,
          withdrawals = withdrawals,
          averageDailyConsumption = averageDailyConsumption,
          averageMonthlyConsumption = averageMonthlyConsumption,
          dailyConsumption = dailyConsumption,
          dailyCost = dailyCost
      )
    }
    // The parameter list must match the defaults constructor exactly: the six property types, a
    // primitive int mask and the marker type.
    val localConstructor: Constructor<ApplianceDataLatest> = this.constructorRef ?:
        ApplianceDataLatest::class.java.getDeclaredConstructor(Measurement::class.java,
        Withdrawals::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        measurement,
        withdrawals,
        averageDailyConsumption,
        averageMonthlyConsumption,
        dailyConsumption,
        dailyCost,
        mask0,
        null
    )
  }

  /**
   * Null property values are passed to the per-type adapters rather than skipped, so every key is
   * written. A null object throws.
   */
  override fun toJson(writer: JsonWriter, value_: ApplianceDataLatest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("measurement")
    nullableMeasurementAdapter.toJson(writer, value_.measurement)
    writer.name("withdrawals")
    nullableWithdrawalsAdapter.toJson(writer, value_.withdrawals)
    writer.name("average_daily_consumption")
    nullableIntAdapter.toJson(writer, value_.averageDailyConsumption)
    writer.name("average_monthly_consumption")
    nullableIntAdapter.toJson(writer, value_.averageMonthlyConsumption)
    writer.name("daily_consumption")
    nullableIntAdapter.toJson(writer, value_.dailyConsumption)
    writer.name("daily_cost")
    nullableFloatAdapter.toJson(writer, value_.dailyCost)
    writer.endObject()
  }
}
