/*
 * Moshi adapter that reads EmergencyContactList's single "contacts" array of ids and skips every
 * other name.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EmergencyContactListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyContactList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contacts")
    /**
     * The parameterized List<String> type makes Moshi supply its collection adapter, which reads
     * each array element as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "contacts")

    override fun toString(): String = "GeneratedJsonAdapter(EmergencyContactList)"

    override fun fromJson(reader: JsonReader): EmergencyContactList {
        reader.beginObject()
        var contacts: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key leaves contacts null, which is distinct from [], an empty list.
                // Callers can therefore tell a missing list from a cleared one.
                0 -> contacts = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EmergencyContactList(
            contacts = contacts
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmergencyContactList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contacts")
        // Writes the whole list, since the body replaces the location's list as a unit.
        nullableListOfStringAdapter.toJson(writer, value_.contacts)
        writer.endObject()
    }
}
