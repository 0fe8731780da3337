/*
 * Reads and writes ApplianceCredentials as a JSON object with the keys appliance_id and secret,
 * sharing one nullable String adapter for both. fromJson clears one mask bit per key it sees. When
 * both keys appeared it calls the primary constructor; otherwise it uses the cached defaults
 * constructor and passes it the mask. toJson always writes both keys, in that order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplianceCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<ApplianceCredentials>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appliance_id", "secret")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "applianceId")

  /**
   * Filled on the first input that lacks a key, so later partial inputs skip the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApplianceCredentials>? = null

  /**
   * 42 is 21 prefix characters, 20 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApplianceCredentials").append(')')
  }

  override fun fromJson(reader: JsonReader): ApplianceCredentials {
    var applianceId: String? = null
    var secret: String? = null
    // Bit 0 tracks appliance_id and bit 1 tracks secret; a key given as JSON null still counts as
    // present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          applianceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          secret = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name, so unknown
          // keys with nested values are passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. Input with only secret gives 0xfffffffe, so bit 0
    // tells the defaults constructor to use applianceId's default, which is null.
    if (mask0 == 0xfffffffc.toInt()) {
      return ApplianceCredentials(
          applianceId = applianceId,
          secret = secret
      )
    }
    // The parameters are the two properties, the Int mask and a marker argument that receives
    // null.
    val localConstructor: Constructor<ApplianceCredentials> = this.constructorRef ?:
        ApplianceCredentials::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        applianceId,
        secret,
        mask0,
        null
    )
  }

  /**
   * Writing a null object throws; wrapping the adapter with nullSafe handles that case.
   */
  override fun toJson(writer: JsonWriter, value_: ApplianceCredentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appliance_id")
    nullableStringAdapter.toJson(writer, value_.applianceId)
    writer.name("secret")
    nullableStringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
