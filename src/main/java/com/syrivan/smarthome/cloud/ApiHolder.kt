/*
 * Lazily builds and caches one Moshi, one OkHttpClient and one Retrofit, and caches Retrofit
 * service instances by interface class. The Retrofit reuses the cached client and Moshi, so the
 * first read of retrofit can build all three. Setting decorator calls invalidate, so the next
 * access rebuilds everything with the new decorator applied.
 */
package com.syrivan.smarthome.cloud

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.syrivan.smarthome.network.NetworkConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Date

object ApiHolder {

	/**
	 * Set this before using services, because service objects that callers already hold keep the
	 * old configuration.
	 */
	var decorator: ApiDecorator? = null
		set(value) {
			field = value
			invalidate()
		}

	/**
	 * Keys are service interfaces; getApi fills the values.
	 */
	val apiHolder = mutableMapOf<Class<*>, Any?>()

	private var currentMoshi: Moshi? = null
	val moshi: Moshi
		get() = currentMoshi ?: createMoshi().apply { currentMoshi = this }

	private var currentClient: OkHttpClient? = null
	val client: OkHttpClient
		get() = currentClient ?: createClient().apply { currentClient = this }

	private var currentRetrofit: Retrofit? = null
	val retrofit: Retrofit
		get() = currentRetrofit ?: createRetrofit().apply { currentRetrofit = this }

	/**
	 * The next reads of moshi, client or retrofit rebuild them.
	 */
	fun invalidate() {
		currentMoshi = null
		currentClient = null
		currentRetrofit = null
		apiHolder.clear()
	}

	private fun createMoshi(): Moshi {
		val builder = Moshi.Builder()
		builder.add(Date::class.java, Rfc3339DateJsonAdapter())
		builder.add(LocalDate::class.java, LocalDateJsonAdapter)
		builder.add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter)
		// The decorator runs last, after the default adapters are added.
		decorator?.run { builder.decorate() }
		return builder.build()
	}

	private fun createClient(): OkHttpClient {
		val builder = OkHttpClient.Builder()
		builder.addInterceptor(ApiAuthInterceptor)
		decorator?.run { builder.decorate() }
		return builder.build()
	}

	private fun createRetrofit(): Retrofit {
		val builder = Retrofit.Builder()
		// The base URL is always the first serverList entry, on the host NetworkConfig names.
		builder.baseUrl(NetworkConfig.serverUrl(serverList.first()))
		// Reading client and moshi here builds them if they are unset and shares them with later
		// readers.
		builder.client(client)
		builder.addConverterFactory(ScalarsConverterFactory.create())
		builder.addConverterFactory(MoshiConverterFactory.create(moshi))
		builder.addConverterFactory(EnumConverterFactory)
		builder.addConverterFactory(DateConverterFactory)
		decorator?.run { builder.decorate() }
		return builder.build()
	}

	/**
	 * Creates a service once per interface and reuses it until invalidate clears the map.
	 */
	internal inline fun <reified T> getApi(): T = apiHolder.getOrPut(T::class.java) {
		retrofit.create(T::class.java)
	} as T
}
