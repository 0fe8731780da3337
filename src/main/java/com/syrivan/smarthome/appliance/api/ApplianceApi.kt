/*
 * Declares the HTTP endpoints of an appliance setup service as a Retrofit interface and exposes
 * them through companion functions. Each endpoint appears twice: a suspend function that returns a
 * Response, and a function that returns a Call for blocking execute() or callback enqueue(). Each
 * companion function asks ApiHolder.getApi for the ApplianceApi implementation at the moment it is
 * called and passes its arguments through unchanged; optional arguments default to null. Paths
 * have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package com.syrivan.smarthome.appliance.api

import com.syrivan.smarthome.appliance.ApiHolder
import com.syrivan.smarthome.appliance.models.ApplianceState
import com.syrivan.smarthome.appliance.models.WiFiNetwork
import com.syrivan.smarthome.appliance.models.WiFiPreConfigurationStatus
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApplianceApi {
    /**
     * @return [ApplianceState]
     */
    @GET("getStateAndApplianceID")
    suspend fun __getStateAndApplianceID(
    ): Response<ApplianceState>

    /**
     * @return Call<[ApplianceState]>
     */
    @GET("getStateAndApplianceID")
    fun __getStateAndApplianceIDCall(

    ): Call<ApplianceState>

    /**
     * @return [WiFiPreConfigurationStatus]
     */
    @GET("getWiFiPreConfigurationStatus")
    suspend fun __getWiFiPreConfigurationStatus(
    ): Response<WiFiPreConfigurationStatus>

    /**
     * @return Call<[WiFiPreConfigurationStatus]>
     */
    @GET("getWiFiPreConfigurationStatus")
    fun __getWiFiPreConfigurationStatusCall(

    ): Call<WiFiPreConfigurationStatus>

    /**
     * @return kotlin.collections.List<[WiFiNetwork]>
     */
    @GET("scanForNetworks")
    suspend fun __scanForNetworks(
    ): Response<List<WiFiNetwork>>

    /**
     * @return Call<kotlin.collections.List<[WiFiNetwork]>>
     */
    @GET("scanForNetworks")
    fun __scanForNetworksCall(

    ): Call<List<WiFiNetwork>>

    /**
     * @return Unit
     */
    @GET("testConnection")
    suspend fun __testConnection(
    ): Response<Unit>

    /**
     * @return Call<Unit>
     */
    @GET("testConnection")
    fun __testConnectionCall(

    ): Call<Unit>

    /**
     * @param ssid  (optional)
     * @param password  (optional)
     * @return Unit
     */
    @FormUrlEncoded
    @POST("setCredentials")
    suspend fun __setCredentials(
      @Field("ssid") ssid: String?, @Field("password") password: String?
    ): Response<Unit>

    /**
     * @param ssid  (optional)
     * @param password  (optional)
     * @return Call<Unit>
     */
    @FormUrlEncoded
    @POST("setCredentials")
    fun __setCredentialsCall(
      @Field("ssid") ssid: String?, @Field("password") password: String?
    ): Call<Unit>

    /**
     * @param sessionToken  (optional)
     * @param secretKey  (optional)
     * @param accessKeyId  (optional)
     * @return Unit
     */
    @FormUrlEncoded
    @POST("setToken")
    suspend fun __setToken(
      @Field("sessionToken") sessionToken: String?, @Field("secretKey") secretKey: String?, @Field("accessKeyId") accessKeyId: String?
    ): Response<Unit>

    /**
     * @param sessionToken  (optional)
     * @param secretKey  (optional)
     * @param accessKeyId  (optional)
     * @return Call<Unit>
     */
    @FormUrlEncoded
    @POST("setToken")
    fun __setTokenCall(
      @Field("sessionToken") sessionToken: String?, @Field("secretKey") secretKey: String?, @Field("accessKeyId") accessKeyId: String?
    ): Call<Unit>

    /**
     * @return Unit
     */
    @GET("leaveSetupMode")
    suspend fun __leaveSetupMode(
    ): Response<Unit>

    /**
     * @return Call<Unit>
     */
    @GET("leaveSetupMode")
    fun __leaveSetupModeCall(

    ): Call<Unit>

    /**
     * @return Unit
     */
    @FormUrlEncoded
    @POST("setTimezone")
    suspend fun __setTimezone(
      @Field("timezone") timezone: String?
    ): Response<Unit>

    /**
     * @return Call<Unit>
     */
    @FormUrlEncoded
    @POST("setTimezone")
    fun __setTimezoneCall(
      @Field("timezone") timezone: String?
    ): Call<Unit>

    /**
     * @param clientId  (optional)
     * @param secret  (optional)
     * @return Unit
     */
    @FormUrlEncoded
    @POST("setClientIdAndSecret")
    suspend fun __setClientIdAndSecret(
      @Field("clientId") clientId: String?, @Field("secret") secret: String?
    ): Response<Unit>

    /**
     * @param clientId  (optional)
     * @param secret  (optional)
     * @return Call<Unit>
     */
    @FormUrlEncoded
    @POST("setClientIdAndSecret")
    fun __setClientIdAndSecretCall(
      @Field("clientId") clientId: String?, @Field("secret") secret: String?
    ): Call<Unit>

    /**
     * These wrappers are called as ApplianceApi.name(...) and keep no reference to the
     * implementation. Whatever ApiHolder.getApi returns at call time is what handles the request.
     */
    companion object {
        suspend fun getStateAndApplianceID(

        ): Response<ApplianceState> {
            return ApiHolder.getApi<ApplianceApi>().__getStateAndApplianceID(

            )
        }

        // The returned Call has not run yet; it runs on execute() or enqueue(). A Call can run
        // only once, so a retry needs clone().
        fun getStateAndApplianceIDCall(

        ): Call<ApplianceState> {
            return ApiHolder.getApi<ApplianceApi>().__getStateAndApplianceIDCall(

            )
        }

        suspend fun getWiFiPreConfigurationStatus(

        ): Response<WiFiPreConfigurationStatus> {
            return ApiHolder.getApi<ApplianceApi>().__getWiFiPreConfigurationStatus(

            )
        }

        fun getWiFiPreConfigurationStatusCall(

        ): Call<WiFiPreConfigurationStatus> {
            return ApiHolder.getApi<ApplianceApi>().__getWiFiPreConfigurationStatusCall(

            )
        }

        // On an unsuccessful response, body() is null. A failed scan therefore gives no list at
        // all, which is different from a successful scan that finds no networks and returns an
        // empty list.
        suspend fun scanForNetworks(

        ): Response<List<WiFiNetwork>> {
            return ApiHolder.getApi<ApplianceApi>().__scanForNetworks(

            )
        }

        fun scanForNetworksCall(

        ): Call<List<WiFiNetwork>> {
            return ApiHolder.getApi<ApplianceApi>().__scanForNetworksCall(

            )
        }

        // With a Unit body, only the status code and headers carry information. Judge the outcome
        // with isSuccessful() or code().
        suspend fun testConnection(

        ): Response<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__testConnection(

            )
        }

        fun testConnectionCall(

        ): Call<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__testConnectionCall(

            )
        }

        // Both values go into one form body. For example, setCredentials(ssid = "Home") sends only
        // the ssid field, because the password stays null and is left out.
        suspend fun setCredentials(
          ssid: String? = null, password: String? = null

        ): Response<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setCredentials(
                ssid, password
            )
        }

        fun setCredentialsCall(
          ssid: String? = null, password: String? = null

        ): Call<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setCredentialsCall(
                ssid, password
            )
        }

        // All three fields share one form body, and any argument left null is omitted. For
        // example, setToken(accessKeyId = "A") sends only accessKeyId=A.
        suspend fun setToken(
          sessionToken: String? = null, secretKey: String? = null, accessKeyId: String? = null

        ): Response<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setToken(
                sessionToken, secretKey, accessKeyId
            )
        }

        fun setTokenCall(
          sessionToken: String? = null, secretKey: String? = null, accessKeyId: String? = null

        ): Call<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setTokenCall(
                sessionToken, secretKey, accessKeyId
            )
        }

        // This is sent as a GET with no parameters. The suspend call returns once the response
        // arrives, and its only result is the status in Response.
        suspend fun leaveSetupMode(

        ): Response<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__leaveSetupMode(

            )
        }

        fun leaveSetupModeCall(

        ): Call<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__leaveSetupModeCall(

            )
        }

        // The timezone string is sent exactly as given, with no format check here. Passing null
        // posts a form with no fields.
        suspend fun setTimezone(
          timezone: String? = null

        ): Response<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setTimezone(
                timezone
            )
        }

        fun setTimezoneCall(
          timezone: String? = null

        ): Call<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setTimezoneCall(
                timezone
            )
        }

        // The same null-omission rule as setCredentials applies here. Calling with no arguments
        // posts an empty form.
        suspend fun setClientIdAndSecret(
          clientId: String? = null, secret: String? = null

        ): Response<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setClientIdAndSecret(
                clientId, secret
            )
        }

        // This builds the Call variant of setClientIdAndSecret; nothing is sent until the Call is
        // executed or enqueued.
        fun setClientIdAndSecretCall(
          clientId: String? = null, secret: String? = null

        ): Call<Unit> {
            return ApiHolder.getApi<ApplianceApi>().__setClientIdAndSecretCall(
                clientId, secret
            )
        }
    }

}
