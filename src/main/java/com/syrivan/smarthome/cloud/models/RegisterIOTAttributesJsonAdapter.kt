/*
 * Maps RegisterIOTAttributes to and from a JSON object with the keys contact_via_sms,
 * contact_via_call and contact_via_email, using one Boolean adapter for all three. fromJson clears
 * one mask bit per key it reads. With all three present it calls the constructor directly;
 * otherwise it passes the mask to the defaults-aware constructor so missing flags become null.
 * toJson always emits the three keys in the same order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterIOTAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterIOTAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contact_via_sms",
      "contact_via_call", "contact_via_email")

  /**
   * One instance serves all three flags, since they share the type Boolean?.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "contactViaSms")

  @Volatile
  private var constructorRef: Constructor<RegisterIOTAttributes>? = null

  /**
   * 43 = 21 characters of prefix + 21 for the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RegisterIOTAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): RegisterIOTAttributes {
    var contactViaSms: Boolean? = null
    var contactViaCall: Boolean? = null
    var contactViaEmail: Boolean? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Example: {"contact_via_sms": true, "contact_via_call": null} yields 0xfffffffc (-4); bit 2
    // stays set, so contactViaEmail gets its null default, while contactViaCall is passed as an
    // explicit null.
    if (mask0 == -8) {
      return RegisterIOTAttributes(
          contactViaSms = contactViaSms,
          contactViaCall = contactViaCall,
          contactViaEmail = contactViaEmail
      )
    } else {
      val localConstructor: Constructor<RegisterIOTAttributes>? = constructorRef ?:
          RegisterIOTAttributes::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }
      return localConstructor!!.newInstance(
          contactViaSms,
          contactViaCall,
          contactViaEmail,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterIOTAttributes?) {
    // Only a null top-level value is rejected; null fields inside a non-null value are still
    // written through the nullable adapter, and the writer's serializeNulls setting decides
    // whether they appear.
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
