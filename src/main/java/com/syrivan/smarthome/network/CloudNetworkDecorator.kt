package com.syrivan.smarthome.network

import android.app.Application

import com.syrivan.smarthome.cloud.ApiDecorator

import javax.inject.Inject

import okhttp3.OkHttpClient

class CloudNetworkDecorator @Inject constructor(
    application: Application,
    private val additionalHeadersInterceptor: AdditionalHeadersInterceptor,
    private val authStateRefreshingInterceptor: AuthStateRefreshingInterceptor,
    private val logoutInterceptor: LogoutInterceptor
) : ApiDecorator {

    /**
     * The token is refreshed ahead of ApiHolder's ApiAuthInterceptor, so a request carries the
     * fresh token; a 401 that still comes back logs the user out.
     */
    override fun OkHttpClient.Builder.decorate() {
        interceptors().add(0, authStateRefreshingInterceptor)
        addInterceptor(additionalHeadersInterceptor)
        addInterceptor(logoutInterceptor)
    }
}
