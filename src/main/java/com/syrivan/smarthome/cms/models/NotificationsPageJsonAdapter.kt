/*
 * Reads and writes a NotificationsPage as a JSON object with "data" and "meta" keys. The list is
 * handled by an adapter requested for the parameterized type List<Notification>, so Moshi keeps
 * the element type. fromJson tracks which keys appeared in a bit mask and picks the direct
 * constructor or the reflective default-argument one from that mask.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsPageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * Building the type with Types.newParameterizedType keeps Notification as the element type. A
   * bare List class would lose it.
   */
  private val nullableListOfNotificationAdapter: JsonAdapter<List<Notification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
      emptySet(), "data")

  private val nullablePagingMetaAdapter: JsonAdapter<PagingMeta?> =
      moshi.adapter(PagingMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<NotificationsPage>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NotificationsPage").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsPage {
    var data: List<Notification>? = null
    var meta: PagingMeta? = null
    // Bit 0 tracks "data" and bit 1 tracks "meta". A bit still set after the loop means that
    // argument takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfNotificationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          meta = nullablePagingMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than "data" and "meta" are dropped along with their whole value, nested
          // objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the JSON has only "meta", the mask ends at 0xfffffffd, so this test fails and the
    // reflective path below supplies the default for data.
    if (mask0 == 0xfffffffc.toInt()) {
      return NotificationsPage(
        data = data,
        meta = meta
      )
    }
    // The four parameter types must match the synthetic constructor exactly: both properties, the
    // int mask, and the marker type.
    val localConstructor: Constructor<NotificationsPage> = this.constructorRef ?:
        NotificationsPage::class.java.getDeclaredConstructor(List::class.java,
        PagingMeta::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        data,
        meta,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed as data then meta, whatever order the input used.
    writer.beginObject()
    writer.name("data")
    nullableListOfNotificationAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullablePagingMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
