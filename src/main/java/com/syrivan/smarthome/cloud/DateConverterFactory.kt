package com.syrivan.smarthome.cloud

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Date

/**
 * Writes date path and query parameters in the same ISO-8601 form as the Moshi adapters.
 */
object DateConverterFactory : Converter.Factory() {

	override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
		when (type) {
			Date::class.java -> Converter<Date, String> { Rfc3339DateJsonAdapter().toJsonValue(it) as String }
			LocalDate::class.java, OffsetDateTime::class.java -> Converter<Any, String> { it.toString() }
			else -> null
		}
}
