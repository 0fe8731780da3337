/*
 * Lazily builds a Moshi, an OkHttpClient and a Retrofit for the CMS and caches each until
 * invalidate. Reading retrofit builds client and moshi first, because createRetrofit reads both.
 * Each builder gets its defaults before the decorator's hook runs, so the hook sees and can extend
 * them. invalidate drops all three and the proxy cache together, so no Retrofit keeps a stale
 * client or Moshi.
 */
package com.syrivan.smarthome.cms

import com.squareup.moshi.Moshi
import com.syrivan.smarthome.cloud.OffsetDateTimeJsonAdapter
import com.syrivan.smarthome.network.NetworkConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.OffsetDateTime

/**
 * The CMS client, built like the cloud's ApiHolder and rebuilt when the decorator changes.
 */
object ApiHolder {

	var decorator: ApiDecorator? = null
		set(value) {
			field = value
			invalidate()
		}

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

	fun invalidate() {
		currentMoshi = null
		currentClient = null
		currentRetrofit = null
		apiHolder.clear()
	}

	private fun createMoshi(): Moshi {
		val builder = Moshi.Builder()
		// Added before the decorator's hook. Moshi consults adapters in the order they were added,
		// so this OffsetDateTime adapter comes ahead of any the hook adds for the same type.
		builder.add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter)
		decorator?.run { builder.decorate() }
		return builder.build()
	}

	private fun createClient(): OkHttpClient {
		val builder = OkHttpClient.Builder()
		decorator?.run { builder.decorate() }
		return builder.build()
	}

	private fun createRetrofit(): Retrofit {
		val builder = Retrofit.Builder()
		// Uses the first entry of serverList. An empty list would throw NoSuchElementException
		// here.
		builder.baseUrl(NetworkConfig.serverUrl(serverList.first()))
		builder.client(client)
		builder.addConverterFactory(MoshiConverterFactory.create(moshi))
		// Runs after the base URL, client and Moshi converter are set. Builder setters replace
		// earlier values, so the hook can override the URL or client, and any converter factory it
		// adds comes after Moshi's.
		decorator?.run { builder.decorate() }
		return builder.build()
	}
}
