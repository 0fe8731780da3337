/*
 * Converts Withdrawal objects to and from JSON with Moshi. fromJson reads each known key through a
 * shared nullable String or Float adapter and records in a bitmask which keys appeared. The mask
 * then chooses between the plain constructor and Kotlin's default-argument constructor, which is
 * looked up by reflection once and cached. toJson writes all five keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WithdrawalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Withdrawal>() {
  /**
   * Key order fixes the indexes selectName returns: 0 for date through 4 for energy_cost, each
   * matching the bit its branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "waterconsumption",
      "hotwater_share",
      "water_cost",
      "energy_cost")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "waterconsumption")

  @Volatile
  private var constructorRef: Constructor<Withdrawal>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Withdrawal)"

  override fun fromJson(reader: JsonReader): Withdrawal {
    // All bits start set and each key read clears its own bit, so a set low bit marks a missing
    // key; a repeated key just overwrites the earlier value.
    var mask0 = -1
    var date: String? = null
    var waterconsumption: Float? = null
    var hotwaterShare: Float? = null
    var waterCost: Float? = null
    var energyCost: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName consumes no name on a miss, so both the unknown name and its value are
          // skipped here.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          waterconsumption = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          hotwaterShare = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          waterCost = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          energyCost = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared means every key was present.
    return if (mask0 == 0xffffffe0.toInt()) {
      Withdrawal(
          date = date,
          waterconsumption = waterconsumption,
          hotwaterShare = hotwaterShare,
          waterCost = waterCost,
          energyCost = energyCost
      )
    } else {
      // Set bits tell the default-argument constructor which parameters take their defaults; with
      // only date present, mask0 is 0xfffffffe and the four Float fields default to null, just as
      // an explicit JSON null would give.
      val localConstructor: Constructor<Withdrawal> = this.constructorRef ?:
          Withdrawal::class.java.getDeclaredConstructor(String::class.java, Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(date, waterconsumption, hotwaterShare, waterCost, energyCost,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Withdrawal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through the adapters, and the writer's serializeNulls setting
    // decides whether they appear.
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("waterconsumption")
    nullableFloatAdapter.toJson(writer, value.waterconsumption)
    writer.name("hotwater_share")
    nullableFloatAdapter.toJson(writer, value.hotwaterShare)
    writer.name("water_cost")
    nullableFloatAdapter.toJson(writer, value.waterCost)
    writer.name("energy_cost")
    nullableFloatAdapter.toJson(writer, value.energyCost)
    writer.endObject()
  }
}
