package com.syrivan.smarthome.network

import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.LogoutController

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class LogoutInterceptor @Inject constructor(
    private val logoutController: LogoutController,
    private val authController: AppAuthController
) : Interceptor {

    /**
     * The cloud answers 401 once the session is gone for good (refresh failed or revoked): the user
     * is logged out and sent to the login screen.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 && authController.isLoggedIn) {
            logoutController.performLogout(true)
        }
        return response
    }
}
