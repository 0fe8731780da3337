/*
 * Converts ApplianceConfigThreshold to and from a JSON object with the keys quantity, type, value
 * and enabled, using one Moshi adapter per property type. While reading, a bitmask records which
 * keys appeared. If all four appeared, the object is built through its normal constructor.
 * Otherwise a reflectively found defaults constructor receives the mask, so missing properties
 * take their declared defaults. Writing emits all four keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplianceConfigThresholdJsonAdapter(moshi: Moshi) : JsonAdapter<ApplianceConfigThreshold>() {
  /**
   * The position of each name here is the index selectName returns, so the order must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "type", "value",
      "enabled")

  /**
   * One String adapter serves both quantity and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "quantity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Holds the defaults constructor once it has been found; two threads may both look it up, but
   * each stores an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<ApplianceConfigThreshold>? = null

  /**
   * The capacity 46 is the exact length of the result: 21 characters of prefix, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApplianceConfigThreshold").append(')')
  }

  override fun fromJson(reader: JsonReader): ApplianceConfigThreshold {
    var quantity: String? = null
    var type: String? = null
    var value: Int? = null
    var enabled: Boolean? = null
    // Starts with every bit set, and each key read clears its own bit, from bit 0 for quantity to
    // bit 3 for enabled. An explicit JSON null still clears the bit, so the property becomes null
    // instead of its default. A repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          quantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits clear means every key was present. For example, input with only quantity
    // and value leaves 0xfffffffa, with bits 1 and 3 still set, so type and enabled fall through
    // to the constructor below.
    if (mask0 == 0xfffffff0.toInt()) {
      return ApplianceConfigThreshold(
          quantity = quantity,
          type = type,
          value = value,
          enabled = enabled
      )
    }
    // Looks up the constructor that takes the four properties, an Int mask whose set bits select
    // defaults, and a marker that is passed as null.
    val localConstructor: Constructor<ApplianceConfigThreshold> = this.constructorRef ?:
        ApplianceConfigThreshold::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        quantity,
        type,
        value,
        enabled,
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of writing JSON null, while null property values are handed on to
   * the per-type adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ApplianceConfigThreshold?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
