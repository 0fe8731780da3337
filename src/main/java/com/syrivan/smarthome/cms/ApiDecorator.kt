/*
 * Optional hooks on the CMS client's Moshi, OkHttp and Retrofit builders; by default, each does
 * nothing.
 */
package com.syrivan.smarthome.cms

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface ApiDecorator {

	fun Moshi.Builder.decorate() {}
	fun OkHttpClient.Builder.decorate() {}
	fun Retrofit.Builder.decorate() {}
}
