/*
 * Maps PagingMeta to and from a JSON object with four integer keys: page, pageSize, pageCount and
 * total. A single nullable Int adapter decodes and encodes all four values. fromJson clears one
 * bit of a mask for each key it reads. When all four low bits are cleared it builds the object
 * directly, and otherwise it passes the mask to the reflectively loaded default-argument
 * constructor so that missing fields take their defaults. toJson always writes the four names in
 * declaration order.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagingMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PagingMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "pageCount",
      "total")

  /**
   * All four properties share this one adapter, because they have the same type and annotations.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<PagingMeta>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PagingMeta").append(')') }

  override fun fromJson(reader: JsonReader): PagingMeta {
    var page: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var total: Int? = null
    // Bits 0 to 3 stand for page, pageSize, pageCount and total, in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          total = nullableIntAdapter.fromJson(reader)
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
    // 0xfffffff0 means all four keys were read. If only page and total arrive, the mask is
    // 0xfffffff6, so bits 1 and 2 stay set and pageSize and pageCount take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return PagingMeta(
        page = page,
        pageSize = pageSize,
        pageCount = pageCount,
        total = total
      )
    }
    // The parameter types are four boxed Integers, a primitive int for the mask, and the marker
    // class. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor: Constructor<PagingMeta> = this.constructorRef ?:
        PagingMeta::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // The arguments follow constructor order. The mask comes after the four values, and null fills
    // the marker.
    return localConstructor.newInstance(
        page,
        pageSize,
        pageCount,
        total,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PagingMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value through the shared adapter, so nulls are handled the
    // same way for every counter.
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("pageCount")
    nullableIntAdapter.toJson(writer, value_.pageCount)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
