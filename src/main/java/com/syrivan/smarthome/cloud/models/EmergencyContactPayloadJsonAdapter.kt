/*
 * Reads and writes EmergencyContactPayload as a JSON object keyed email, firstName and lastName,
 * all through one shared nullable-string adapter. fromJson matches keys by index, skips unknown
 * ones and records in a bit mask which fields appeared. toJson always writes all three keys, nulls
 * included.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EmptyFunctionBlock",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
)
class EmergencyContactPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmergencyContactPayload>() {
  /**
   * Index order here must match the when branches in fromJson: 0 email, 1 firstName, 2 lastName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "firstName",
      "lastName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Caches the reflective constructor lookup; volatile so other threads see it once set, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmergencyContactPayload>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EmergencyContactPayload").append(')') }

  override fun fromJson(reader: JsonReader): EmergencyContactPayload {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // Each set bit marks a parameter not yet seen; clearing bit 0, 1 or 2 records email, firstName
    // or lastName as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            email = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            firstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            lastName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three low bits cleared means every key appeared, so the plain constructor runs; e.g.
    // only email and firstName leave 0xfffffffc, so lastName takes its default.
    if (mask0 == 0xfffffff8.toInt()) {
      return EmergencyContactPayload(
        email = email,
        firstName = firstName,
        lastName = lastName,
      )
    } else {
      val localConstructor: Constructor<EmergencyContactPayload> = this.constructorRef ?:
          EmergencyContactPayload::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells Kotlin's default-arguments constructor which arguments to replace with
      // defaults; the trailing null fills its marker slot.
      return localConstructor.newInstance(
          email,
          firstName,
          lastName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyContactPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
