/*
 * Converts SetClientIdAndSecretBody to and from a JSON object with the keys clientId and secret,
 * both handled by one nullable String adapter. fromJson records in a bit mask which keys appeared.
 * If both appeared, it calls the constructor directly. Otherwise it goes through a cached defaults
 * constructor.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetClientIdAndSecretBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetClientIdAndSecretBody>() {
  /**
   * selectName returns the index in this list: 0 for clientId, 1 for secret and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "secret")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientId")

  @Volatile
  private var constructorRef: Constructor<SetClientIdAndSecretBody>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SetClientIdAndSecretBody").append(')') }

  override fun fromJson(reader: JsonReader): SetClientIdAndSecretBody {
    var clientId: String? = null
    var secret: String? = null
    // Starts with every bit set. Reading clientId clears bit 0 and reading secret clears bit 1,
    // even when the value is JSON null.
    var `mask` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and 1.inv()
        }
        1 -> {
          secret = nullableStringAdapter.fromJson(reader)
          `mask` = `mask` and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has exactly bits 0 and 1 clear, so both keys were read. For {"clientId":"a"} the
    // mask is 0xfffffffe, so bit 1 stays set and secret takes its default.
    return if (`mask` == 0xfffffffc.toInt()) {
      SetClientIdAndSecretBody(
        clientId = clientId,
        secret = secret
      )
    } else {
      // The defaults constructor takes the mask as its extra Int, where a set bit means "use the
      // default". It is looked up once and then reused.
      val localConstructor = constructorRef
          ?: SetClientIdAndSecretBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(
          clientId,
          secret,
          `mask`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SetClientIdAndSecretBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    nullableStringAdapter.toJson(writer, value_.clientId)
    writer.name("secret")
    nullableStringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
