/*
 * Converts ProfileNotification to and from JSON for Moshi. fromJson matches each key against a
 * fixed options list and passes the value to a nullable per-type adapter taken once from the Moshi
 * instance. It also records in a bitmask which keys appeared, and that mask decides whether the
 * object is built with the primary constructor or with a reflected defaults constructor cached in
 * constructorRef. toJson writes the same fourteen keys back in the same order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ProfileNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileNotification>() {
  /**
   * selectName returns indices 0 to 13 in this order, and both the when branches and the mask bits
   * in fromJson rely on it. Reordering the names without changing those branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notification_id",
      "title", "description", "location_id", "appliance_id", "appliance_name", "room_name",
      "room_id", "location_name", "category", "is_read", "timestamp", "notification_type",
      "web_url")

  /**
   * This one String adapter serves all seven string properties, and the Long and Int adapters each
   * serve two properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notificationId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "locationId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRead")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<ProfileNotification>? = null

  /**
   * The capacity of 41 is the exact result length: 21 characters of prefix, 19 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProfileNotification").append(')')
    }

  override fun fromJson(reader: JsonReader): ProfileNotification {
    reader.beginObject()
    var notificationId: String? = null
    var title: String? = null
    var description: String? = null
    var locationId: Long? = null
    var applianceId: String? = null
    var applianceName: String? = null
    var roomName: String? = null
    var roomId: Long? = null
    var locationName: String? = null
    var category: Int? = null
    var isRead: Boolean? = null
    var timestamp: OffsetDateTime? = null
    var notificationType: Int? = null
    var webUrl: String? = null
    // Starts with all bits set, and each key read clears its bit, from bit 0 for notification_id
    // to bit 13 for web_url. A JSON null still clears the bit, because the nullable adapters
    // accept it. A repeated key overwrites the earlier value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notificationId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }

        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }

        3 -> {
          locationId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }

        4 -> {
          applianceId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }

        5 -> {
          applianceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }

        6 -> {
          roomName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }

        7 -> {
          roomId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }

        8 -> {
          locationName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }

        9 -> {
          category = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }

        10 -> {
          isRead = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }

        11 -> {
          timestamp = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and 0x00000800.inv()
        }

        12 -> {
          notificationType = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00001000.inv()
        }

        13 -> {
          webUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00002000.inv()
        }

        -1 -> {
          // selectName returns -1 for unknown keys, so the name and value are skipped to keep the
          // reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // When all fourteen keys appeared, bits 0 to 13 are clear and mask equals 0xffffc000 (-16384),
    // which is the value the check below tests.
    reader.endObject()
    // Every property was read, so the primary constructor can be used without defaults.
    return if (mask == 0xffffc000.toInt()) {

      ProfileNotification(
          notificationId = notificationId,
          title = title,
          description = description,
          locationId = locationId,
          applianceId = applianceId,
          applianceName = applianceName,
          roomName = roomName,
          roomId = roomId,
          locationName = locationName,
          category = category,
          isRead = isRead,
          timestamp = timestamp,
          notificationType = notificationType,
          webUrl = webUrl
      )
    } else {
      // Otherwise Kotlin's synthetic defaults constructor is used, taking the fourteen property
      // types followed by an Int mask and the DEFAULT_CONSTRUCTOR_MARKER type. Bits still set in
      // the mask make it apply the declared defaults for those parameters. Example: with only
      // title and is_read present, bits 1 and 10 are cleared, mask is 0xfffffbfd, and the other
      // twelve parameters get their defaults.
      val localConstructor: Constructor<ProfileNotification> = this.constructorRef ?:
          ProfileNotification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, OffsetDateTime::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the parameter order of the lookup above, and the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
          notificationId,
          title,
          description,
          locationId,
          applianceId,
          applianceName,
          roomName,
          roomId,
          locationName,
          category,
          isRead,
          timestamp,
          notificationType,
          webUrl,
          mask,
          null
      )
    }
  }


  /**
   * Writes all fourteen keys in options order. Null properties go through the nullable adapters,
   * and whether they come out as JSON null depends on the writer's serializeNulls setting. A null
   * value itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value: ProfileNotification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_id")
    nullableStringAdapter.toJson(writer, value.notificationId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("location_id")
    nullableLongAdapter.toJson(writer, value.locationId)
    writer.name("appliance_id")
    nullableStringAdapter.toJson(writer, value.applianceId)
    writer.name("appliance_name")
    nullableStringAdapter.toJson(writer, value.applianceName)
    writer.name("room_name")
    nullableStringAdapter.toJson(writer, value.roomName)
    writer.name("room_id")
    nullableLongAdapter.toJson(writer, value.roomId)
    writer.name("location_name")
    nullableStringAdapter.toJson(writer, value.locationName)
    writer.name("category")
    nullableIntAdapter.toJson(writer, value.category)
    writer.name("is_read")
    nullableBooleanAdapter.toJson(writer, value.isRead)
    writer.name("timestamp")
    nullableOffsetDateTimeAdapter.toJson(writer, value.timestamp)
    writer.name("notification_type")
    nullableIntAdapter.toJson(writer, value.notificationType)
    writer.name("web_url")
    nullableStringAdapter.toJson(writer, value.webUrl)
    writer.endObject()
  }
}
