/*
 * Reads and writes SetCredentialsBody as a JSON object with ssid and password keys. Keys missing
 * from the input are tracked in a mask, and those properties keep their defaults. toJson always
 * emits both names in that order.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetCredentialsBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetCredentialsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssid", "password")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ssid")

  @Volatile
  private var constructorRef: Constructor<SetCredentialsBody>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SetCredentialsBody").append(')') }

  override fun fromJson(reader: JsonReader): SetCredentialsBody {
    var ssid: String? = null
    var password: String? = null
    // Bit 0 stands for ssid and bit 1 for password. A bit is cleared once its key is read. A
    // repeated key clears the same bit and keeps the last value.
    var `mask` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ssid = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and 1.inv()
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are consumed along with any nested value, so the reader stays positioned
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only both keys present leaves 0xfffffffc. An empty object {} keeps the mask at -1, so the
    // reflective branch gives both properties their defaults.
    return if (`mask` == 0xfffffffc.toInt()) {
      SetCredentialsBody(
        ssid = ssid,
        password = password
      )
    } else {
      // The @Volatile field lets a constructor found by one thread be seen by others, so the
      // reflective lookup is not repeated.
      val localConstructor = constructorRef ?:
          SetCredentialsBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(
          ssid,
          password,
          `mask`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SetCredentialsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value_.ssid)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
