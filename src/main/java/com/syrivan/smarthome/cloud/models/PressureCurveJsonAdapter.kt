/*
 * Converts PressureCurve to and from a JSON object with the keys fr, pr and tp, sharing one
 * nullable Double adapter for all three. fromJson skips unknown keys and clears one bit of mask0
 * for each known key it reads. If all three keys were read, it calls the constructor directly.
 * Otherwise a lazily cached reflective constructor receives the mask, so absent fields take their
 * null defaults.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PressureCurveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PressureCurve>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fr", "pr", "tp")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "fr")

  @Volatile
  private var constructorRef: Constructor<PressureCurve>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PressureCurve)"

  override fun fromJson(reader: JsonReader): PressureCurve {
    var fr: Double? = null
    var pr: Double? = null
    var tp: Double? = null
    // This starts as all ones; fr clears bit 0, pr bit 1 and tp bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fr = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pr = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tp = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: the input {"fr":1.5,"tp":20} clears bits 0 and 2, giving 0xfffffffa. That is not
    // 0xfffffff8, so pr is filled from its default by the constructor below.
    if (mask0 == 0xfffffff8.toInt()) {
      return PressureCurve(
        fr = fr,
        pr = pr,
        tp = tp
      )
    } else {
      // The first partial object pays the reflective lookup cost, and every later one reuses
      // constructorRef. The trailing null is passed for the marker parameter.
      val localConstructor: Constructor<PressureCurve> = this.constructorRef ?:
          PressureCurve::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(fr, pr, tp, mask0, null)
    }
  }

  /**
   * Passing a null PressureCurve throws; a caller needing null support must wrap this adapter with
   * nullSafe(). Null fields inside a non-null curve are still written as JSON nulls.
   */
  override fun toJson(writer: JsonWriter, value_: PressureCurve?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fr")
    nullableDoubleAdapter.toJson(writer, value_.fr)
    writer.name("pr")
    nullableDoubleAdapter.toJson(writer, value_.pr)
    writer.name("tp")
    nullableDoubleAdapter.toJson(writer, value_.tp)
    writer.endObject()
  }
}
