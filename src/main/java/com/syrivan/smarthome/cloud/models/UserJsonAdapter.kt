/*
 * Converts User to and from a JSON object with the snake_case keys user_attributes, iot_attributes
 * and shop_attributes, and each nested object is handled by its own adapter taken from the Moshi
 * instance. fromJson reads keys in any order, skips unknown ones and tracks in mask0 which of the
 * three arrived. It then uses the plain constructor when all three are present, and otherwise a
 * reflectively found defaults constructor that is cached after its first lookup. toJson writes all
 * three keys in options order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  @Volatile private var constructorRef: Constructor<User>? = null

  /**
   * These wire names differ from the camelCase property names passed to moshi.adapter below;
   * indexes 0, 1 and 2 here select the matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_attributes",
      "iot_attributes", "shop_attributes")

  private val nullableUserAttributesAdapter: JsonAdapter<UserAttributes?> =
      moshi.adapter(UserAttributes::class.java, emptySet(), "userAttributes")

  private val nullableIOTAttributesAdapter: JsonAdapter<IOTAttributes?> =
      moshi.adapter(IOTAttributes::class.java, emptySet(), "iotAttributes")

  private val nullableShopAttributesAdapter: JsonAdapter<ShopAttributes?> =
      moshi.adapter(ShopAttributes::class.java, emptySet(), "shopAttributes")

  /**
   * 26 is 21 prefix characters, plus 4 for User, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var userAttributes: UserAttributes? = null
    var iotAttributes: IOTAttributes? = null
    var shopAttributes: ShopAttributes? = null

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
          userAttributes = nullableUserAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iotAttributes = nullableIOTAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          shopAttributes = nullableShopAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Three present keys clear bits 0 to 2, giving 0xfffffff8; if only user_attributes arrives,
    // mask0 is 0xfffffffe, bits 1 and 2 stay set, and the defaults constructor fills iotAttributes
    // and shopAttributes from User's declarations.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
          userAttributes = userAttributes,
          iotAttributes = iotAttributes,
          shopAttributes = shopAttributes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marked with DefaultConstructorMarker
      val localConstructor = this.constructorRef ?:
          User::class.java.getDeclaredConstructor(UserAttributes::class.java,
          IOTAttributes::class.java, ShopAttributes::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the order of the looked-up parameter types: the three values, then the
      // mask, then null for the marker; getDeclaredConstructor throws NoSuchMethodException if
      // those types no longer match User's constructor.
      return localConstructor.newInstance(
          userAttributes,
          iotAttributes,
          shopAttributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_attributes")
    nullableUserAttributesAdapter.toJson(writer, value_.userAttributes)
    writer.name("iot_attributes")
    nullableIOTAttributesAdapter.toJson(writer, value_.iotAttributes)
    writer.name("shop_attributes")
    nullableShopAttributesAdapter.toJson(writer, value_.shopAttributes)
    writer.endObject()
  }
}
