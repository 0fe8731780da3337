/*
 * Converts UserAttributes to and from a JSON object keyed by the nine wire names in options.
 * fromJson reads keys in any order into locals and clears one bit of mask0 for each key it sees.
 * It then builds the object with the plain constructor when all nine keys appeared, or otherwise
 * with the defaults constructor, whose handle is cached in constructorRef. toJson writes the nine
 * keys back in a fixed order, and the three child adapters, built once from the Moshi instance,
 * handle the values.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserAttributes>() {
  /**
   * The handle is looked up by the first fromJson call that misses a key and is reused after that;
   * volatile lets other threads see the cached handle, though concurrent first calls may each do
   * the lookup.
   */
  @Volatile private var constructorRef: Constructor<UserAttributes>? = null

  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches in fromJson and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("salutation",
      "firstName", "lastName", "email", "phone", "language", "country", "hasPassword", "address")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "salutation")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPassword")

  private val nullableUserAddressAdapter: JsonAdapter<UserAddress?> =
      moshi.adapter(UserAddress::class.java, emptySet(), "address")

  /**
   * Capacity 36 is the exact length: 21 characters of prefix, 14 of the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserAttributes").append(')') }

  override fun fromJson(reader: JsonReader): UserAttributes {
    var salutation: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var language: String? = null
    var country: String? = null
    var hasPassword: Boolean? = null
    var address: UserAddress? = null

    // Every bit starts set, and reading the key at options index n clears bit n, so a bit still
    // set after the loop marks a parameter that takes its default; a JSON null still clears the
    // bit because the key was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext would land on the
          // leftover value.
          reader.skipValue()
        }
        0 -> {
          salutation = nullableStringAdapter.fromJson(reader)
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
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hasPassword = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          address = nullableUserAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Reading all nine keys clears bits 0 through 8, leaving 0xfffffe00; a body with only "email"
    // clears bit 3 alone, giving 0xfffffff7, so the else path runs and the other eight take their
    // declared default of null.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserAttributes(
          salutation = salutation,
          firstName = firstName,
          lastName = lastName,
          email = email,
          phone = phone,
          language = language,
          country = country,
          hasPassword = hasPassword,
          address = address
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marked with DefaultConstructorMarker
      val localConstructor = this.constructorRef ?:
          UserAttributes::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, UserAddress::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter; values in slots whose bit is set are replaced by the defaults.
      return localConstructor.newInstance(
          salutation,
          firstName,
          lastName,
          email,
          phone,
          language,
          country,
          hasPassword,
          address,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserAttributes?) {
    // This adapter rejects null outright and leaves null handling to a wrapping adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, even when its value is null; with serializeNulls off,
    // Moshi's writer leaves out keys whose value is null.
    writer.beginObject()
    writer.name("salutation")
    nullableStringAdapter.toJson(writer, value_.salutation)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("hasPassword")
    nullableBooleanAdapter.toJson(writer, value_.hasPassword)
    writer.name("address")
    nullableUserAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
