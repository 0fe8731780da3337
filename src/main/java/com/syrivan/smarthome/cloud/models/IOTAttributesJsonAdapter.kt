/*
 * Converts IOTAttributes to and from a JSON object with snake_case keys, using one String adapter
 * and one Boolean adapter for all twelve values. fromJson matches each key against options, reads
 * its value into a local and clears one bit of mask per key seen. Once the object closes, the mask
 * picks either the plain constructor or a reflectively found one that fills absent properties with
 * defaults, and that second constructor is cached in constructorRef. toJson writes all twelve keys
 * in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class IOTAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IOTAttributes>() {
  /**
   * selectName returns a key's index in this list, so this order must match the numbered branches
   * in fromJson and the bit each branch clears; an unlisted key yields -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "user_id",
          "contact_via_sms",
          "contact_via_call",
          "contact_via_email",
          "auto_trigger_fota",
          "username",
          "password",
          "firstname",
          "lastname",
          "email_address",
          "phone_number",
          "language",
      )

  /**
   * One nullable adapter serves every String property in both directions; the name passed is only
   * that of the first such property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * Uses the boxed Boolean type so that a JSON null can be read and written as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "contactViaSms")

  @Volatile
  private var constructorRef: Constructor<IOTAttributes>? = null

  @Suppress("NullabilityAnnotationMismatch")
  override fun fromJson(reader: JsonReader): IOTAttributes {
    var userId: String? = null
    var contactViaSms: Boolean? = null
    var contactViaCall: Boolean? = null
    var contactViaEmail: Boolean? = null
    var autoTriggerFota: Boolean? = null
    var username: String? = null
    var password: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var language: String? = null
    // Starts with every bit set and branch n clears bit n, so a body with only user_id leaves
    // 0xfffffffe; any set bit among the low twelve marks a key that never appeared.
    var mask = -0x1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // userId
          userId = nullableStringAdapter.fromJson(reader)
          // A key given an explicit null still clears its bit, so the property gets null rather
          // than its default; a repeated key overwrites the earlier value.
          mask = mask and 0x0001.inv()
        }
        1 -> {
          // contactViaSms
          contactViaSms = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          // contactViaCall
          contactViaCall = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          // contactViaEmail
          contactViaEmail = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0008.inv()
        }
        4 -> {
          // autoTriggerFota
          autoTriggerFota = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0010.inv()
        }
        5 -> {
          // username
          username = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0020.inv()
        }
        6 -> {
          // password
          password = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0040.inv()
        }
        7 -> {
          // firstname
          firstname = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0080.inv()
        }
        8 -> {
          // lastname
          lastname = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0100.inv()
        }
        9 -> {
          // emailAddress
          emailAddress = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0200.inv()
        }
        10 -> {
          // phoneNumber
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0400.inv()
        }
        11 -> {
          // language
          language = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unlisted key is skipped together with its whole value, however deeply nested, and
          // leaves mask unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means all twelve low bits were cleared, so every key appeared and the ordinary
    // constructor can take the values directly.
    if (mask == 0xfffff000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return IOTAttributes(
          userId,
          contactViaSms,
          contactViaCall,
          contactViaEmail,
          autoTriggerFota,
          username,
          password,
          firstname,
          lastname,
          emailAddress,
          phoneNumber,
          language,
      )
    } else {
      // With the trailing Int mask and marker parameter, this constructor gives each parameter
      // whose bit is still set the default declared in IOTAttributes instead of the passed value.
      val localConstructor: Constructor<IOTAttributes> =
          this.constructorRef
              ?: IOTAttributes::class
                  .java
                  .getDeclaredConstructor(
                      String::class.java,
                      Boolean::class.javaObjectType,
                      Boolean::class.javaObjectType,
                      Boolean::class.javaObjectType,
                      Boolean::class.javaObjectType,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      String::class.java,
                      Int::class.javaPrimitiveType,
                      Util.DEFAULT_CONSTRUCTOR_MARKER,
                  )
                  .also { this.constructorRef = it }
      // Locals for absent keys are still null but are ignored because their bits are set; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          userId,
          contactViaSms,
          contactViaCall,
          contactViaEmail,
          autoTriggerFota,
          username,
          password,
          firstname,
          lastname,
          emailAddress,
          phoneNumber,
          language,
          mask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IOTAttributes?) {
    // This adapter cannot write a null itself; the message points callers to nullSafe(), which
    // writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each property is written under the same key fromJson reads it from, in the same order as
    // options.
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("contact_via_sms")
    nullableBooleanAdapter.toJson(writer, value_.contactViaSms)
    writer.name("contact_via_call")
    nullableBooleanAdapter.toJson(writer, value_.contactViaCall)
    writer.name("contact_via_email")
    nullableBooleanAdapter.toJson(writer, value_.contactViaEmail)
    writer.name("auto_trigger_fota")
    nullableBooleanAdapter.toJson(writer, value_.autoTriggerFota)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("email_address")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IOTAttributes)"
}
