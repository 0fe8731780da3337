/*
 * Converts ProfileNotificationsPage values to and from JSON objects with the keys
 * continuation_token, remaining_notifications and notifications. fromJson reads the keys in any
 * order into locals, handing each value to a per-type adapter taken from the Moshi instance at
 * construction. It also records in a bit mask which keys appeared. When all three were seen it
 * calls the constructor directly; otherwise it calls Kotlin's defaults-aware constructor, found by
 * reflection once and cached in constructorRef, so absent keys take the constructor's defaults.
 * toJson writes all three keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileNotificationsPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileNotificationsPage>() {
  /**
   * selectName returns the index of the matching name in this list, so the order must match the 0,
   * 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("continuation_token",
      "remaining_notifications", "notifications")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "continuationToken")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "remainingNotifications")

  private val nullableListOfProfileNotificationAdapter:
      JsonAdapter<List<ProfileNotification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfileNotification::class.java),
      emptySet(), "notifications")

  @Volatile
  private var constructorRef: Constructor<ProfileNotificationsPage>? = null

  /**
   * The capacity 46 is the exact result length: 21 characters of prefix, 24 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProfileNotificationsPage").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileNotificationsPage {
    var continuationToken: String? = null
    var remainingNotifications: Int? = null
    var notifications: List<ProfileNotification>? = null
    // Starts with every bit set; reading a key clears its bit, and low bits still set mark
    // parameters that should fall back to their defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          continuationToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          remainingNotifications = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          notifications = nullableListOfProfileNotificationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -8 is 0xfffffff8, what remains after clearing bits 0, 1 and 2, so every key was present,
    // even if its value was JSON null.
    if (mask0 == -8) {
      return ProfileNotificationsPage(
          continuationToken = continuationToken,
          remainingNotifications = remainingNotifications,
          notifications = notifications
      )
    } else {
      val localConstructor: Constructor<ProfileNotificationsPage>? = constructorRef
          ?: ProfileNotificationsPage::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor!!.newInstance(
          continuationToken,
          remainingNotifications,
          notifications,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProfileNotificationsPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("continuation_token")
    nullableStringAdapter.toJson(writer, value_.continuationToken)

    writer.name("remaining_notifications")
    nullableIntAdapter.toJson(writer, value_.remainingNotifications)

    writer.name("notifications")
    nullableListOfProfileNotificationAdapter.toJson(writer, value_.notifications)

    writer.endObject()
  }
}
