/*
 * Reads and writes NotificationAttributes as a JSON object with eleven known keys, using Moshi
 * adapters fetched once in the constructor and shared by properties of the same type. fromJson
 * matches each name against options by index, keeps the decoded value in a local and clears that
 * index's bit in mask0; it skips unknown names. If every key appeared, it calls the primary
 * constructor directly. Otherwise it finds Kotlin's defaults constructor by reflection, caches it
 * in constructorRef and passes it mask0 so absent properties take their declared defaults.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class NotificationAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationAttributes>() {
  /**
   * selectName returns the position in this list, so the when branches, the bit each one clears
   * and this order must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "type", "title",
      "content", "faq_url", "video", "buttons", "createdAt", "updatedAt", "publishedAt",
      "locale")

  /**
   * category and type both use this adapter; the name argument only labels a lookup failure.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableVideoDataWrapperAdapter: JsonAdapter<VideoDataWrapper?> =
      moshi.adapter(VideoDataWrapper::class.java, emptySet(), "video")

  /**
   * The parameterized List type makes each element decode through the Button adapter.
   */
  private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Button::class.java), emptySet(), "buttons")

  /**
   * createdAt, updatedAt and publishedAt all use this adapter; if Moshi has no OffsetDateTime
   * adapter, the lookup throws here, when the adapter is built.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  // Cached synthetic defaults constructor, looked up on first use
  @Volatile
  private var constructorRef: Constructor<NotificationAttributes>? = null

  override fun fromJson(reader: JsonReader): NotificationAttributes {
    var category: Int? = null
    var type: Int? = null
    var title: String? = null
    var content: String? = null
    var faqUrl: String? = null
    var video: VideoDataWrapper? = null
    var buttons: List<Button>? = null
    var createdAt: OffsetDateTime? = null
    var updatedAt: OffsetDateTime? = null
    var publishedAt: OffsetDateTime? = null
    var locale: String? = null
    // Starts with every bit set; key i clears bit i. For example, JSON holding only title and
    // locale clears bits 2 and 10, which leaves 0xfffffbfb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          category = nullableIntAdapter.fromJson(reader)
          // An explicit null still clears the bit, so the property gets null rather than its
          // default, and a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          faqUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          video = nullableVideoDataWrapperAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          buttons = nullableListOfButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          updatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          publishedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has the low eleven bits cleared, which happens only when all eleven keys were
    // seen; then no default is needed.
    return if (mask0 == 0xfffff800.toInt()) {
      NotificationAttributes(
          category = category,
          type = type,
          title = title,
          content = content,
          faqUrl = faqUrl,
          video = video,
          buttons = buttons,
          createdAt = createdAt,
          updatedAt = updatedAt,
          publishedAt = publishedAt,
          locale = locale
      )
    } else {
      // The defaults constructor takes the eleven values, then the mask, then a marker. Each set
      // bit tells it to ignore the value passed in that position and use the declared default.
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<NotificationAttributes> = this.constructorRef
          ?: NotificationAttributes::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              VideoDataWrapper::class.java, List::class.java, OffsetDateTime::class.java,
              OffsetDateTime::class.java, OffsetDateTime::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Concurrent first calls may each look the constructor up; the field keeps whichever
            // write lands last.
            this.constructorRef = it
          }
      // The argument order must match the parameter list in getDeclaredConstructor above; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(category, type, title, content, faqUrl, video, buttons,
          createdAt, updatedAt, publishedAt, locale, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes all eleven keys in the order of options; whether a null value appears depends on the
    // writer's serializeNulls setting.
    writer.name("category")
    nullableIntAdapter.toJson(writer, value_.category)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("faq_url")
    nullableStringAdapter.toJson(writer, value_.faqUrl)
    writer.name("video")
    nullableVideoDataWrapperAdapter.toJson(writer, value_.video)
    writer.name("buttons")
    nullableListOfButtonAdapter.toJson(writer, value_.buttons)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("publishedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.publishedAt)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }

  override fun toString(): String {
    val builder = StringBuilder("GeneratedJsonAdapter(NotificationAttributes)".length)
    builder.append("GeneratedJsonAdapter(NotificationAttributes)")
    return builder.toString()
  }
}
