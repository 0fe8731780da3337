/*
 * Maps PartialRegistration.UserAttributes to and from a JSON object with the keys tAndC, privacy
 * and country, using nullable Boolean and String adapters. fromJson ignores unknown keys and
 * tracks in mask0 which of the three keys it saw. It then builds the object directly when every
 * key was seen, or else through a cached constructor that applies defaults. toJson emits the three
 * keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartialRegistration_UserAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartialRegistration.UserAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tAndC", "privacy", "country")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tAndC")

  /**
   * country is the only String field, so it needs its own adapter, while both Boolean fields share
   * nullableBooleanAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  @Volatile
  private var constructorRef: Constructor<PartialRegistration.UserAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PartialRegistration.UserAttributes)"

  override fun fromJson(reader: JsonReader): PartialRegistration.UserAttributes {
    var tAndC: Boolean? = null
    var privacy: Boolean? = null
    var country: String? = null
    // Bit 0 stands for tAndC, bit 1 for privacy and bit 2 for country. A bit still set after the
    // loop marks a key that was absent from the JSON.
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
          tAndC = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          privacy = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // When all three keys were read, no defaults are needed. Example: an object with only tAndC
    // and country leaves bit 1 set, so mask0 is 0xfffffffa and the else branch supplies the
    // default for privacy.
    if (mask0 == 0xfffffff8.toInt()) {
      return PartialRegistration.UserAttributes(
        tAndC = tAndC,
        privacy = privacy,
        country = country
      )
    } else {
      // The reflective signature must list the parameter types in declaration order, followed by
      // the int mask and the marker, or getDeclaredConstructor will not find a match.
      val localConstructor: Constructor<PartialRegistration.UserAttributes> =
          this.constructorRef ?:
          PartialRegistration.UserAttributes::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(tAndC, privacy, country, mask0, null)
    }
  }

  /**
   * Nullable fields are written with a null value. Whether the name and null actually appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PartialRegistration.UserAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tAndC")
    nullableBooleanAdapter.toJson(writer, value_.tAndC)
    writer.name("privacy")
    nullableBooleanAdapter.toJson(writer, value_.privacy)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
