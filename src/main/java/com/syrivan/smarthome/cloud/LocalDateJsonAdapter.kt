/*
 * Moshi adapter that reads and writes LocalDate as ISO text, passing JSON null through both ways.
 */
package com.syrivan.smarthome.cloud

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate

object LocalDateJsonAdapter : JsonAdapter<LocalDate>() {

    /**
     * Any non-null value must be yyyy-MM-dd text, or LocalDate.parse throws.
     */
    override fun fromJson(reader: JsonReader): LocalDate? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else LocalDate.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, date: LocalDate?) {
        if (date == null)
            writer.nullValue()
        else
            writer.value(date.toString())
    }
}
