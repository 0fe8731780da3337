package com.syrivan.smarthome.cloud

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's access token to every request whose endpoint asks for it (the marker
 * header "X-OpenAPI-Auth-Name: Bearer"). AppAuthController sets and clears the token.
 */
object ApiAuthInterceptor : Interceptor {

	@Volatile
	private var bearer: String? = null

	fun setBearer(token: String) {
		bearer = token
	}

	fun clearBearer() {
		bearer = null
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val token = bearer
		if (token == null || "Bearer" !in request.headers("X-OpenAPI-Auth-Name")) return chain.proceed(request)
		return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
	}
}
