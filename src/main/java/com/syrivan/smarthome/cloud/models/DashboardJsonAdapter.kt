/*
 * Converts Dashboard to and from JSON for Moshi, reading and writing a single "locations" array
 * through a nested List<Location> adapter. fromJson records in mask0 whether the key appeared and
 * picks the plain constructor or the cached defaults constructor to match. toJson writes the key
 * for every non-null Dashboard it is given.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Dashboard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  /**
   * Each element is handled by whatever adapter Moshi finds for Location; the parameterized type
   * keeps the element type that List::class.java alone would lose.
   */
  private val nullableListOfLocationAdapter: JsonAdapter<List<Location>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
      "locations")

  /**
   * 31 is the length of "GeneratedJsonAdapter(Dashboard)", counted as 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Dashboard").append(')') }

  override fun fromJson(reader: JsonReader): Dashboard {
    var locations: List<Location>? = null
    // Only bit 0 matters: it is cleared when "locations" is read, so {} leaves -1 while
    // {"locations":null} gives 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          locations = nullableListOfLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor; otherwise the synthetic one fills in defaults.
    return if (mask0 == 0xfffffffe.toInt()) {
      Dashboard(
          locations = locations
      )
    } else {
      val localConstructor: Constructor<Dashboard> = this.constructorRef ?:
          Dashboard::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {} the mask -1 tells the constructor to use the default, which is null, so a missing
      // key and an explicit null end in the same value.
      localConstructor.newInstance(
          locations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Dashboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    // A null list is handed to the list adapter, which writes a JSON null for it.
    nullableListOfLocationAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Dashboard>? = null
}
