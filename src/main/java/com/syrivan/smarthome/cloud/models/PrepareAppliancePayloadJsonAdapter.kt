/*
 * Reads and writes PrepareAppliancePayload as a one-key JSON object. Because type has no default,
 * parsing needs no bit mask or reflective constructor and calls the constructor directly. Reading
 * fails when the key is missing or null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepareAppliancePayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrepareAppliancePayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(PrepareAppliancePayload)"

  override fun fromJson(reader: JsonReader): PrepareAppliancePayload {
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once through unexpectedNull instead of leaving type
          // unset. If the key repeats, the later value wins.
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.endObject()
    // type is still null here only when the key never appeared, which is reported through
    // missingProperty.
    return PrepareAppliancePayload(
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrepareAppliancePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
