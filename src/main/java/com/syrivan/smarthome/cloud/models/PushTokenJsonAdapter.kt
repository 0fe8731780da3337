/*
 * Reads and writes PushToken as a JSON object with the keys enabled, platform and pushToken, using
 * one nullable adapter per field type. fromJson tracks the keys it saw in a bit mask and then
 * picks either the direct constructor or the reflective defaults-aware one cached in
 * constructorRef. toJson writes every key in declaration order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "platform", "pushToken")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pushToken")

  @Volatile
  private var constructorRef: Constructor<PushToken>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PushToken").append(')')
  }

  override fun fromJson(reader: JsonReader): PushToken {
    var enabled: Boolean? = null
    var platform: Int? = null
    var pushToken: String? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          platform = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pushToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // selectName returns -1 for keys not in options; the name and its whole value, nested or
          // not, are discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    if (mask0 == -8) {
      return PushToken(
          enabled = enabled,
          platform = platform,
          pushToken = pushToken
      )
    } else {
      // Example: JSON holding only platform leaves mask0 at 0xfffffffd (-3); bits 0 and 2 stay
      // set, so enabled and pushToken get PushToken's null defaults.
      val localConstructor: Constructor<PushToken>? = constructorRef ?:
          PushToken::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask goes in the int slot, and the trailing null fills the DefaultConstructorMarker
      // parameter that Kotlin adds to the defaults-aware constructor's signature.
      return localConstructor!!.newInstance(
          enabled,
          platform,
          pushToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)

    writer.name("platform")
    nullableIntAdapter.toJson(writer, value_.platform)

    writer.name("pushToken")
    nullableStringAdapter.toJson(writer, value_.pushToken)

    writer.endObject()
  }
}
