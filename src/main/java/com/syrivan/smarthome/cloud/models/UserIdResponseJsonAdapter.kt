/*
 * Converts UserIdResponse to and from a JSON object whose only recognised key is uuid. fromJson
 * skips any other key and records in mask0 whether uuid appeared. It calls the plain constructor
 * if uuid was present, and otherwise the defaults constructor, which is cached in constructorRef
 * after its first lookup. toJson always writes the uuid key.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserIdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserIdResponse>() {
  @Volatile private var constructorRef: Constructor<UserIdResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  /**
   * 36 is 21 prefix characters, plus 14 for the class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserIdResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserIdResponse {
    var uuid: String? = null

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
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Reading uuid clears bit 0, turning -1 into 0xfffffffe; an empty object {} leaves mask0 at
    // -1, so the reflective path runs with bit 0 set and uuid takes its declared default of null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserIdResponse(
          uuid = uuid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marked with DefaultConstructorMarker
      val localConstructor = this.constructorRef ?:
          UserIdResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          uuid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserIdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
