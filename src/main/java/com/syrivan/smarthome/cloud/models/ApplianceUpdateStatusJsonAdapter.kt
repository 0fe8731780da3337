/*
 * Converts ApplianceUpdateStatus to and from a JSON object keyed software_version and status,
 * using Moshi-supplied adapters for the string and the enum. fromJson tracks in a bit mask which
 * keys were seen. It uses the direct constructor only when both keys were seen, and otherwise the
 * reflected defaults constructor, which is cached after first use.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplianceUpdateStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplianceUpdateStatus>() {
    @Volatile
    private var constructorRef: Constructor<ApplianceUpdateStatus>? = null

    private val options = JsonReader.Options.of("software_version", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "softwareVersion")

    private val nullableStatusAdapter: JsonAdapter<ApplianceUpdateStatus.Status?> =
        moshi.adapter(ApplianceUpdateStatus.Status::class.java, emptySet(), "status")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApplianceUpdateStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplianceUpdateStatus {
        var softwareVersion: String? = null
        var status: ApplianceUpdateStatus.Status? = null
        // Bit 0 stands for software_version and bit 1 for status. Reading a key clears its bit,
        // even when its JSON value is null.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options, and that name and its value are
            // skipped so reading can continue.
            when (reader.selectName(options)) {
                -1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
                    softwareVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

				1 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, a body with only status clears bit 1 and leaves 0xfffffffd, so
        // softwareVersion takes its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ApplianceUpdateStatus(
                softwareVersion = softwareVersion,
                status = status
            )
        } else {
            // The parameter types must match the defaults constructor exactly: both fields, then
            // the mask as a primitive int, then the marker.
            val localConstructor: Constructor<ApplianceUpdateStatus> = constructorRef ?:
 ApplianceUpdateStatus::class.java.getDeclaredConstructor(
                String::class.java, ApplianceUpdateStatus.Status::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                softwareVersion,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplianceUpdateStatus?) {
        // A null top-level value is rejected here, and wrapping the adapter with nullSafe()
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("software_version")
        nullableStringAdapter.toJson(writer, value_.softwareVersion)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
