package com.syrivan.smarthome.network

import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.LogoutController

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import logcat.LogPriority
import logcat.logcat

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthStateRefreshingInterceptor @Inject constructor(
    private val appAuthController: AppAuthController,
    private val logoutController: LogoutController
) : Interceptor {
    private val mutex = Mutex()
    private val isRefreshing = AtomicBoolean(false)

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp interceptors are synchronous, so the calling thread blocks until the suspending
        // logic finishes.
        return runBlocking {
            interceptSuspending(chain)
        }
    }

    private suspend fun interceptSuspending(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Requests without the bearer marker skip all token handling and go through unchanged.
        if (request.needsAuth()) {
            return when {
                isExpired().not() -> chain.proceed(request)

                // Only the caller that flips the flag refreshes; concurrent callers fall to the
                // waiting branch.
                isRefreshing.compareAndSet(false, true) -> {
                    mutex.withLock {
                        val success = !isExpired() || refreshToken()
                        if (!success) {
                            // logout
                            logoutController.performLogout(true)
                        }
                    }
                    // Cleared after the lock is released, so a later expiry can start a new
                    // refresh.
                    isRefreshing.set(false)
                    chain.proceed(request)
                }

                else -> {
                    // Waits up to 3 s for an ongoing refresh; on timeout this caller refreshes
                    // itself.
                    val locked = withTimeoutOrNull(3000L) {
                        mutex.withLock {
                            // Wait for the lock, but with a timeout
                            // If the lock is acquired, we can proceed
                            // The refreshing caller may not hold the lock yet, so refresh here if
                            // the token is still expired.
                            if (isExpired() && !refreshToken()) {
                                logoutController.performLogout(true)
                            }
                        }
                    }
                    if (locked != null) {
                        // If we acquired the lock, proceed with the request
                        chain.proceed(request)
                    } else {
                        // If we couldn't acquire the lock, try refreshing the token
                        val success = refreshToken()
                        if (!success) {
                            logoutController.performLogout(true)
                        }
                        chain.proceed(request)
                    }
                }
            }
        }

        return chain.proceed(request)
    }

    private suspend fun refreshToken(): Boolean {
        return appAuthController.refreshToken()
            .isRight()
    }

    private fun isExpired(): Boolean {
        // With no stored auth state the token counts as expired, forcing a refresh.
        val expirationDate = appAuthController.getAuthState()?.accessTokenExpirationTime
            ?: return true

        // 10 s margin: a token expiring 8000 ms from now already counts as expired.
        val now = System.currentTimeMillis() + 10 * 1000
        logcat(LogPriority.DEBUG) { "expires: ${Date(expirationDate)}" }
        return now > expirationDate
    }

    companion object {
        fun Request.needsAuth(): Boolean {
            // change if there is a better possibility to know if we need auth
            return this.headers("X-OpenAPI-Auth-Name")
                .contains("Bearer")
        }
    }
}
