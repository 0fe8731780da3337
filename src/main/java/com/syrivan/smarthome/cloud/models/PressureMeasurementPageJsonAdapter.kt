/*
 * Converts PressureMeasurementPage objects to and from JSON objects with the keys
 * continuation_token, remaining_items and items. Each key has a delegate adapter that is fetched
 * once from the Moshi instance when this adapter is built. fromJson reads the keys in any order
 * and records in a bitmask which of them appeared. It then builds the page either through the
 * plain constructor or through a constructor that applies defaults, which is found by reflection
 * and cached. toJson writes the three keys in a fixed order, and the cached constructor is the
 * only mutable state.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PressureMeasurementPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PressureMeasurementPage>() {
  /**
   * The position of each name sets its branch number in fromJson: 0 for continuation_token, 1 for
   * remaining_items and 2 for items.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "continuation_token",
          "remaining_items",
          "items",
      )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(
          String::class.java,
          emptySet(),
          "continuationToken",
      )

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(
          Int::class.javaObjectType,
          emptySet(),
          "remainingItems",
      )

  private val nullableListOfPressureMeasurementResultAdapter:
      JsonAdapter<List<PressureMeasurementResult>?> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              PressureMeasurementResult::class.java,
          ),
          emptySet(),
          "items",
      )

  @Volatile
  private var constructorRef: Constructor<PressureMeasurementPage>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PressureMeasurementPage").append(')')
  }

  override fun fromJson(reader: JsonReader): PressureMeasurementPage {
    var continuationToken: String? = null
    var remainingItems: Int? = null
    var items: List<PressureMeasurementResult>? = null
    // All bits start set, and reading a key clears its own bit (bits 0, 1 and 2). A set bit
    // therefore means the key was absent, while a key sent as explicit null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          continuationToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          remainingItems = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          items = nullableListOfPressureMeasurementResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Keys that are not in options are dropped together with their values, so extra fields
          // do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, which means all three keys appeared. For
    // example, JSON with only items gives -1 and 0xfffffffb = 0xfffffffb, which fails this test.
    if (mask0 == 0xfffffff8.toInt()) {
      return PressureMeasurementPage(
          continuationToken = continuationToken,
          remainingItems = remainingItems,
          items = items,
      )
    } else {
      // The parameter types are the three properties followed by the Int mask and the marker that
      // Kotlin adds for default arguments. A set bit makes that constructor use the declared
      // default instead of the null placeholder that is passed for an absent key.
      val localConstructor: Constructor<PressureMeasurementPage> =
          this.constructorRef ?:
              PressureMeasurementPage::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          continuationToken,
          remainingItems,
          items,
          mask0,
          null,
      )
    }
  }

  /**
   * Every property is written even when it is null, and whether a null pair appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PressureMeasurementPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("continuation_token")
    nullableStringAdapter.toJson(writer, value_.continuationToken)
    writer.name("remaining_items")
    nullableIntAdapter.toJson(writer, value_.remainingItems)
    writer.name("items")
    nullableListOfPressureMeasurementResultAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
