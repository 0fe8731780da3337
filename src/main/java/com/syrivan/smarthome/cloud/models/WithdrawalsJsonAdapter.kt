/*
 * Reads and writes Withdrawals as JSON objects through Moshi, following the same pattern as the
 * Withdrawal adapter but with four keys. Start and stop times go through an OffsetDateTime adapter
 * that the supplied Moshi instance must provide, so their text format is set there. The two Float
 * fields share one nullable Float adapter. A bitmask of seen keys decides how the object is
 * constructed.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class WithdrawalsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Withdrawals>() {
  /**
   * The indexes 0 to 3 from selectName follow this order and match bits 0x01 through 0x08.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("starttime",
      "stoptime",
      "waterconsumption",
      "maxflowrate")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "starttime")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "waterconsumption")

  /**
   * Cached on the first object that lacks a key; if two threads race, the duplicate lookup yields
   * an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Withdrawals>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Withdrawals)"

  override fun fromJson(reader: JsonReader): Withdrawals {
    // Starts with every bit set; reading a key, even one with a null value, clears its bit.
    var mask0 = -1
    var starttime: OffsetDateTime? = null
    var stoptime: OffsetDateTime? = null
    var waterconsumption: Float? = null
    var maxflowrate: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched key unconsumed, so both the name and its value must be
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          starttime = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          stoptime = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          waterconsumption = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          maxflowrate = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has only the low four bits cleared, meaning all four keys appeared.
    return if (mask0 == 0xfffffff0.toInt()) {
      Withdrawals(
          starttime = starttime,
          stoptime = stoptime,
          waterconsumption = waterconsumption,
          maxflowrate = maxflowrate
      )
    } else {
      // Remaining set bits mark defaulted parameters: with only starttime and stoptime present,
      // mask0 is 0xfffffffc, so waterconsumption and maxflowrate take their null defaults.
      val localConstructor: Constructor<Withdrawals> = this.constructorRef ?:
          Withdrawals::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
          OffsetDateTime::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(starttime, stoptime, waterconsumption, maxflowrate, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Withdrawals?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always emits all four keys in a fixed order, whatever order they were read in; null values
    // follow the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("starttime")
    nullableOffsetDateTimeAdapter.toJson(writer, value.starttime)
    writer.name("stoptime")
    nullableOffsetDateTimeAdapter.toJson(writer, value.stoptime)
    writer.name("waterconsumption")
    nullableFloatAdapter.toJson(writer, value.waterconsumption)
    writer.name("maxflowrate")
    nullableFloatAdapter.toJson(writer, value.maxflowrate)
    writer.endObject()
  }
}
