/*
 * Moshi adapter that reads and writes OffsetDateTime as ISO text with an offset, passing JSON null
 * through both ways.
 */
package com.syrivan.smarthome.cloud

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime

object OffsetDateTimeJsonAdapter : JsonAdapter<OffsetDateTime>() {

	/**
	 * Text that lacks an offset or is otherwise invalid makes OffsetDateTime.parse throw.
	 */
	override fun fromJson(reader: JsonReader): OffsetDateTime? =
		if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else OffsetDateTime.parse(reader.nextString())

	override fun toJson(writer: JsonWriter, time: OffsetDateTime?) {
		if (time == null)
			writer.nullValue()
		else
			writer.value(time.toString())
	}
}
