/*
 * Converts between a JSON object and DefaultError, whose only JSON key is "error", and hands that
 * value to the Moshi adapter for DefaultErrorContent, which is fetched once at construction.
 * fromJson records in a bit mask whether the key appeared. When the key is missing, it builds the
 * object through Kotlin's defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson always writes the key back.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultErrorJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val nullableDefaultErrorContentAdapter: JsonAdapter<DefaultErrorContent?> =
      moshi.adapter(DefaultErrorContent::class.java, emptySet(), "error")

  // Cached synthetic defaults constructor, looked up on first use
  @Volatile
  private var constructorRef: Constructor<DefaultError>? = null

  override fun fromJson(reader: JsonReader): DefaultError {
    var error: DefaultErrorContent? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableDefaultErrorContentAdapter.fromJson(reader)
          // An explicit "error": null also clears bit 0, so the result gets null rather than the
          // declared default, and a repeated key keeps its last value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the key was seen and the plain constructor applies; -1 means it was absent,
    // and passing -1 to the defaults constructor makes it use the default for error.
    return if (mask0 == 0xfffffffe.toInt()) {
      DefaultError(error)
    } else {
      val localConstructor: Constructor<DefaultError> = this.constructorRef
          ?: DefaultError::class.java.getDeclaredConstructor(DefaultErrorContent::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(error, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DefaultError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableDefaultErrorContentAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String {
    val builder = StringBuilder("GeneratedJsonAdapter(DefaultError)".length)
    builder.append("GeneratedJsonAdapter(DefaultError)")
    return builder.toString()
  }
}
