/*
 * Reads and writes Installer as a JSON object with the keys name, email and phone, using one
 * nullable String adapter for all three. fromJson records which keys appeared in a bit mask. It
 * uses that mask to choose between the plain constructor and a cached reflective one that applies
 * defaults for missing keys.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class InstallerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Installer>() {
  /**
   * This index order must match the numbered branches in fromJson and the mask bit each one
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "phone")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "name",
    )

  @Volatile
  private var constructorRef: Constructor<Installer>? = null

  @Suppress("NullabilityAnnotationMismatch")
  override fun fromJson(reader: JsonReader): Installer {
    var name: String? = null
    var email: String? = null
    var phone: String? = null
    // Each key seen clears its bit, so {"email":"x"} leaves 0xfffffffd, with bits 0 and 2 still
    // set for the missing name and phone.
    var mask = -0x1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }

        1 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }

        2 -> {
          // phone
          phone = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff8 only when bits 0 to 2 are all cleared, meaning all three keys appeared,
    // even if with null values.
    if (mask == 0xfffffff8.toInt()) {
      return Installer(
        name,
        email,
        phone,
      )
    } else {
      // Set bits make this constructor use Installer's declared defaults, all null, for those
      // parameters; the lookup runs once and is kept in constructorRef.
      val localConstructor: Constructor<Installer> =
        this.constructorRef
          ?: Installer::class.java
            .getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        name,
        email,
        phone,
        mask,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: Installer?,
  ) {
    // Null values must be handled by a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Installer)"
}
