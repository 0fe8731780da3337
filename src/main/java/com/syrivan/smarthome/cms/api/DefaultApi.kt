/*
 * Fetches pages of notifications over HTTP through a Retrofit interface. Each companion function
 * takes optional query values and gets the service from ApiHolder, creating it on first use. It
 * then forwards to the abstract method that matches it. getNotifications suspends and returns the
 * Response, while getNotificationsCall returns a Call that has not been run.
 */
package com.syrivan.smarthome.cms.api

import com.syrivan.smarthome.cms.ApiHolder
import com.syrivan.smarthome.cms.models.NotificationsPage
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DefaultApi {
    @GET("notifications")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getNotifications(@Query("fields") fields: kotlin.String?, @Query("populate") populate: kotlin.String?, @Query("filters") filters: kotlin.String?, @Query("locale") locale: kotlin.String?, @Query("pagination[pageSize]") paginationPageSize: kotlin.Int?): Response<NotificationsPage>

    @GET("notifications")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getNotificationsCall(@Query("fields") fields: kotlin.String?, @Query("populate") populate: kotlin.String?, @Query("filters") filters: kotlin.String?, @Query("locale") locale: kotlin.String?, @Query("pagination[pageSize]") paginationPageSize: kotlin.Int?): Call<NotificationsPage>

    companion object {
        suspend fun getNotifications(fields: kotlin.String? = null, populate: kotlin.String? = null, filters: kotlin.String? = null, locale: kotlin.String? = null, paginationPageSize: kotlin.Int? = null): Response<NotificationsPage> {
            // The Retrofit service is created once and cached in ApiHolder
            val api = ApiHolder.apiHolder.getOrPut(DefaultApi::class.java) {
                ApiHolder.retrofit.create(DefaultApi::class.java)
            } as DefaultApi
            // A reply that is not 2xx comes back as a Response whose isSuccessful is false, not as
            // an exception, while connection failures throw.
            return api.__getNotifications(fields, populate, filters, locale, paginationPageSize)
        }

        fun getNotificationsCall(fields: kotlin.String? = null, populate: kotlin.String? = null, filters: kotlin.String? = null, locale: kotlin.String? = null, paginationPageSize: kotlin.Int? = null): Call<NotificationsPage> {
            // This is the same lookup as in getNotifications, so both functions share one instance
            // stored under DefaultApi::class.java.
            val api = ApiHolder.apiHolder.getOrPut(DefaultApi::class.java) {
                ApiHolder.retrofit.create(DefaultApi::class.java)
            } as DefaultApi
            // Nothing is sent until the caller executes or enqueues the returned Call, and a Call
            // can run only once.
            return api.__getNotificationsCall(fields, populate, filters, locale, paginationPageSize)
        }
    }
}
