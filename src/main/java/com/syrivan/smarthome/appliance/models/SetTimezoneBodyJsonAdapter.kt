/*
 * Maps SetTimezoneBody to and from a JSON object with a single timezone key. Any other keys are
 * skipped. Whether the key appeared decides between the plain constructor and the defaults
 * constructor.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetTimezoneBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetTimezoneBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timezone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timezone")

  @Volatile
  private var constructorRef: Constructor<SetTimezoneBody>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SetTimezoneBody").append(')') }

  override fun fromJson(reader: JsonReader): SetTimezoneBody {
    var timezone: String? = null
    // Only bit 0 is used. It is cleared when timezone is read, including when its value is null.
    var `mask` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 is cleared, so timezone was present. For {} the mask stays -1, and
    // the defaults constructor fills timezone.
    return if (`mask` == 0xfffffffe.toInt()) {
      SetTimezoneBody(
        timezone = timezone
      )
    } else {
      // The parameter list is the String, then the Int mask, then the marker, which matches
      // Kotlin's defaults constructor for one parameter.
      val localConstructor = constructorRef ?:
          SetTimezoneBody::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(
          timezone,
          `mask`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SetTimezoneBody?) {
    // Nullable values must be wrapped with nullSafe() before this adapter is used.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timezone")
    // A null timezone is written as JSON null only if the writer serializes nulls. Otherwise Moshi
    // drops the name.
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
