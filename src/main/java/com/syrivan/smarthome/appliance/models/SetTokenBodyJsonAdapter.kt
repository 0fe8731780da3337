/*
 * Serializes SetTokenBody as a JSON object with sessionToken, secretKey and accessKeyId, all
 * through one nullable String adapter. fromJson clears one mask bit per key it reads. It then
 * chooses between the direct constructor, used when all three keys were read, and a cached
 * reflective constructor that applies defaults for the rest.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetTokenBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetTokenBody>() {
  /**
   * The order here fixes the indices: sessionToken is 0, secretKey is 1 and accessKeyId is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "secretKey",
      "accessKeyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionToken")

  @Volatile
  private var constructorRef: Constructor<SetTokenBody>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SetTokenBody").append(')') }

  override fun fromJson(reader: JsonReader): SetTokenBody {
    var sessionToken: String? = null
    var secretKey: String? = null
    var accessKeyId: String? = null
    // Bits 0, 1 and 2 track the three keys in option order. A bit still set after the loop means
    // that key never appeared.
    var `mask` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionToken = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and 1.inv()
        }
        1 -> {
          secretKey = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and (1 shl 1).inv()
        }
        2 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and (1 shl 2).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits clear. For {"sessionToken":"t","accessKeyId":"k"} only bit
    // 1 stays set (0xfffffffa), so secretKey falls back to its default null.
    return if (`mask` == 0xfffffff8.toInt()) {
      SetTokenBody(
        sessionToken = sessionToken,
        secretKey = secretKey,
        accessKeyId = accessKeyId
      )
    } else {
      // The lookup needs three String parameters, the Int mask and the marker, in that order. It
      // is cached in constructorRef after the first miss.
      val localConstructor = constructorRef ?:
          SetTokenBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(
          sessionToken,
          secretKey,
          accessKeyId,
          `mask`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SetTokenBody?) {
    // This adapter rejects a null value. Wrapping it in nullSafe() makes it write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionToken")
    nullableStringAdapter.toJson(writer, value_.sessionToken)
    writer.name("secretKey")
    nullableStringAdapter.toJson(writer, value_.secretKey)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value_.accessKeyId)
    writer.endObject()
  }
}
