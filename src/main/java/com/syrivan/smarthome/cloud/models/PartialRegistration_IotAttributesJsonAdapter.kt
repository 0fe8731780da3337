/*
 * Converts PartialRegistration.IotAttributes to and from a JSON object with the keys
 * contact_via_sms, contact_via_call and contact_via_email. fromJson reads the keys in any order,
 * records in a bit mask which ones appeared, and then picks one of two constructors. toJson writes
 * the three keys back in a fixed order, and both directions share one Boolean adapter.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartialRegistration_IotAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartialRegistration.IotAttributes>() {
  /**
   * The index of each name must match the when branch in fromJson and the bit that branch clears:
   * 0 is SMS, 1 is call and 2 is email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact_via_sms",
      "contact_via_call", "contact_via_email")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "contactViaSms")

  @Volatile
  private var constructorRef: Constructor<PartialRegistration.IotAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PartialRegistration.IotAttributes)"

  override fun fromJson(reader: JsonReader): PartialRegistration.IotAttributes {
    var contactViaSms: Boolean? = null
    var contactViaCall: Boolean? = null
    var contactViaEmail: Boolean? = null
    // All bits start set, and each key that is read clears its own bit. A key present with a JSON
    // null still clears its bit, so that field becomes null rather than its default.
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
          contactViaSms = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contactViaCall = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contactViaEmail = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. Example: JSON with only contact_via_call
    // gives -1 and 0xfffffffd = 0xfffffffd, which fails this test. The constructor that takes the
    // mask then runs, and Kotlin uses the declared defaults for SMS and email.
    if (mask0 == 0xfffffff8.toInt()) {
      return PartialRegistration.IotAttributes(
        contactViaSms = contactViaSms,
        contactViaCall = contactViaCall,
        contactViaEmail = contactViaEmail
      )
    } else {
      val localConstructor: Constructor<PartialRegistration.IotAttributes> =
          this.constructorRef ?:
          PartialRegistration.IotAttributes::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(contactViaSms, contactViaCall, contactViaEmail, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PartialRegistration.IotAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact_via_sms")
    nullableBooleanAdapter.toJson(writer, value_.contactViaSms)
    writer.name("contact_via_call")
    nullableBooleanAdapter.toJson(writer, value_.contactViaCall)
    writer.name("contact_via_email")
    nullableBooleanAdapter.toJson(writer, value_.contactViaEmail)
    writer.endObject()
  }
}
