/*
 * Keeps a single lazily built Retrofit for the appliance's local API and one cached service proxy
 * per interface in apiHolder. Assigning decorator clears both, so the next getApi call rebuilds
 * them with the new OkHttp customisation.
 */
package com.syrivan.smarthome.appliance

import com.squareup.moshi.Moshi
import com.syrivan.smarthome.network.NetworkConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The client of the appliance's local API, built like the cloud's ApiHolder and rebuilt when the
 * decorator changes.
 */
object ApiHolder {

    /**
     * Proxies that callers obtained before the change keep the old client, because invalidate only
     * empties the cache.
     */
    var decorator: ApiDecorator? = null
        set(value) {
            field = value
            invalidate()
        }

    val apiHolder = mutableMapOf<Class<*>, Any?>()

    private var currentRetrofit: Retrofit? = null
    /**
     * Built on first read and kept until invalidate sets currentRetrofit back to null.
     */
    val retrofit: Retrofit
        get() = currentRetrofit ?: createRetrofit().apply { currentRetrofit = this }

    fun invalidate() {
        currentRetrofit = null
        apiHolder.clear()
    }

    private fun createRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
        decorator?.decorate(client)
        // Retrofit tries converter factories in the order they were added. Scalars therefore
        // handles String and primitive bodies before Moshi, and EnumConverterFactory comes last.
        return Retrofit.Builder()
            .baseUrl(NetworkConfig.serverUrl(serverList.first()))
            .client(client.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addConverterFactory(EnumConverterFactory)
            .build()
    }

    /**
     * Keyed by the interface class, so repeated calls for one API return the same proxy. The
     * unchecked cast relies on that key matching what was stored.
     */
    internal inline fun <reified T> getApi(): T = apiHolder.getOrPut(T::class.java) {
        retrofit.create(T::class.java)
    } as T
}
