/*
 * Sets a 10-second connect timeout and 60-second read and write timeouts on an OkHttp client
 * builder, changing the passed builder in place rather than returning a new one.
 */
package com.syrivan.smarthome.network

import android.app.Application

import com.syrivan.smarthome.appliance.ApiDecorator

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

class ApplianceNetworkDecorator @Inject constructor(
    private val application: Application,
) : ApiDecorator {

    override fun decorate(builder: OkHttpClient.Builder) {
        with(builder) {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }
    }
}
