/*
 * Converts a Notification to and from a JSON object with "id" and "attributes" keys, and hands
 * each value to an adapter taken from the given Moshi instance. fromJson records in a bit mask
 * which keys it met. If both were present it calls the primary constructor. Otherwise it calls the
 * Kotlin default-argument constructor through reflection, passing the mask. toJson writes both
 * names in a fixed order.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Notification>() {
  /**
   * The index order here must match the when branches in fromJson, where 0 is id and 1 is
   * attributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableNotificationAttributesAdapter: JsonAdapter<NotificationAttributes?> =
      moshi.adapter(NotificationAttributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<Notification>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Notification").append(')') }

  override fun fromJson(reader: JsonReader): Notification {
    var id: Long? = null
    var attributes: NotificationAttributes? = null
    // All bits start set, and each key found clears its own bit, so a bit still set marks a
    // parameter that takes its default. An explicit JSON null still clears the bit, and a repeated
    // key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          attributes = nullableNotificationAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. With only "id" present the mask stays
    // 0xfffffffe, bit 1 is still set, and attributes falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Notification(
        id = id,
        attributes = attributes
      )
    }
    // The constructor is looked up by reflection on first need and kept for later calls. The
    // trailing null passed below fills the marker parameter.
    val localConstructor: Constructor<Notification> = this.constructorRef ?:
        Notification::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        NotificationAttributes::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        attributes,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null property values are still passed to the writer, whose own null settings decide what
    // appears.
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    nullableNotificationAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
