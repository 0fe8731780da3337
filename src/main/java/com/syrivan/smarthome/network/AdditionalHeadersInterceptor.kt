/*
 * Adds a fixed set of client headers to every outgoing OkHttp request before passing it down the
 * chain. Most values are constants, but the locale is read on each call, while the device type is
 * worked out only once.
 */
package com.syrivan.smarthome.network

import android.app.Application
import android.os.Build

import com.syrivan.smarthome.R

import java.util.Locale

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AdditionalHeadersInterceptor @Inject constructor(
    application: Application
) : Interceptor {

    /**
     * Worked out on the first request from the isTablet resource boolean, then kept for the
     * interceptor's lifetime.
     */
    private val deviceType by lazy {
        if (application.resources.getBoolean(R.bool.isTablet)) "tablet" else "smartphone"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val translationHeader = Locale.getDefault().toString()
        val newRequest = request.newBuilder()
            .header("Accept-Language", translationHeader)
            .header("App-Version", "2.0.0")
            .header("App-Type", "release")
            .header("Client-ID", "sense")
            .header("Device-OS", "android")
            .header("Device-OS-Number", Build.VERSION.RELEASE)
            .header("Device-Type", deviceType)
            .build()
        return chain.proceed(newRequest)
    }
}
