/*
 * Moshi adapter that reads EmergencyContact by matching each JSON name against a fixed option
 * table and filling one local per field. The object is built only after endObject. Names outside
 * the table are skipped. Since every field is nullable, any key that is missing simply stays null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmergencyContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyContact>() {
    /**
     * The order here fixes the indices 0 to 4 used by the when in fromJson, so a name added or
     * moved must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
        "email", "status")
    /**
     * One string adapter serves the four string fields, id, firstName, lastName and email.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val nullableStatusAdapter: JsonAdapter<EmergencyContact.Status?> =
        moshi.adapter(EmergencyContact.Status::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(EmergencyContact)"

    override fun fromJson(reader: JsonReader): EmergencyContact {
        reader.beginObject()
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var status: EmergencyContact.Status? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> status = nullableStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EmergencyContact(
            id = id,
            firstName = firstName,
            lastName = lastName,
            email = email,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmergencyContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the five names in the same order as the option table.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
