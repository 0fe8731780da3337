/*
 * Turns enum values into the strings Retrofit puts into path, query and header parameters,
 * preferring the name from Moshi's @Json so that it matches the JSON form.
 */
package com.syrivan.smarthome.cloud

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

object EnumConverterFactory : Converter.Factory() {

	override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<Enum<*>, String>? {
		return if (type is Class<*> && type.isEnum) createEnumConverter() else null
	}

	private fun createEnumConverter(): Converter<Enum<*>, String> {
		return Converter { enum: Enum<*> ->
			return@Converter try {
				/**
				 * A missing annotation or any reflection failure falls back to toString().
				 */
				val field = enum::class.java.getField(enum.name)
				val annotation = field.getAnnotation(Json::class.java)
				annotation?.name
			} catch (ex: Exception) {
				null
			} ?: enum.toString()
		}
	}
}
