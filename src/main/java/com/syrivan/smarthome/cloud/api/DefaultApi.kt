/*
 * Declares the Retrofit HTTP contract for a smart-home cloud service, with a companion object that
 * callers use in front of it. The service covers users, emergency contacts, the dashboard, push
 * tokens, notifications, locations, rooms and appliances. Every endpoint appears twice on the
 * interface. The suspend form returns Response and performs the request inside the calling
 * coroutine. The plain form returns an unstarted Call that the caller must execute or enqueue.
 * Each companion function fetches the shared proxy from ApiHolder, which creates it through
 * ApiHolder.retrofit on first use, and forwards its arguments unchanged. Bodies and optional query
 * values default to null, and every declaration sends the same static X-OpenAPI-Auth-Name header.
 */
package com.syrivan.smarthome.cloud.api

import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.models.AggregateGroupBy
import com.syrivan.smarthome.cloud.models.AggregatedData
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceCommand
import com.syrivan.smarthome.cloud.models.ApplianceCredentials
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.ApplianceUpdateStatus
import com.syrivan.smarthome.cloud.models.ChangeApplianceLocationPayload
import com.syrivan.smarthome.cloud.models.ChangeEmailPayload
import com.syrivan.smarthome.cloud.models.ChangePasswordPayload
import com.syrivan.smarthome.cloud.models.Dashboard
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.cloud.models.EmergencyContactList
import com.syrivan.smarthome.cloud.models.EmergencyContactPayload
import com.syrivan.smarthome.cloud.models.GetUserIdByEmailPayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.LogoutPayload
import com.syrivan.smarthome.cloud.models.PartialRegistration
import com.syrivan.smarthome.cloud.models.PrepareAppliancePayload
import com.syrivan.smarthome.cloud.models.PressureMeasurementPage
import com.syrivan.smarthome.cloud.models.PressureMeasurementResult
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.ProfileNotificationsPage
import com.syrivan.smarthome.cloud.models.PushToken
import com.syrivan.smarthome.cloud.models.RegisterUserPayload
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.cloud.models.SnoozePayload
import com.syrivan.smarthome.cloud.models.StartApplianceUpdatePayload
import com.syrivan.smarthome.cloud.models.StartPressureMeasurementResult
import com.syrivan.smarthome.cloud.models.User
import com.syrivan.smarthome.cloud.models.UserIdResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds a proxy for this interface and turns each method's annotations into a request.
 * The verb annotation names a path relative to the Retrofit base URL, Path arguments fill the
 * braces, Query arguments become URL parameters, and the Body argument is serialized by the
 * configured converter. The order of the verb and Headers annotations does not matter. Several
 * paths are shared by more than one verb, so the verb alone selects the operation; users/{userId},
 * for example, takes GET, PUT, POST and DELETE.
 */
interface DefaultApi {
    /**
     * Logout user
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("auth/user/logout")
    suspend fun __logout(@Body body: LogoutPayload?
    ): Response<Unit>
    
    /**
     * Call twin of __logout. It returns an unstarted request that runs only on execute(), which
     * blocks, or on enqueue(), which reports through a callback. A Call runs at most once, so use
     * clone() to send it again.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("auth/user/logout")
    fun __logoutCall(@Body body: LogoutPayload?
    ): Call<Unit>

    /**
     * Register user
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("users")
    suspend fun __registerUser(@Body body: RegisterUserPayload?
    ): Response<Unit>
    
    /**
     * POST to users carries no id in the path. __partialRegistration also uses POST, but to
     * users/{userId}, so the two differ only in path and payload type.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("users")
    fun __registerUserCall(@Body body: RegisterUserPayload?
    ): Call<Unit>

    /**
     * Get user information
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @GET("users/{userId}")
    suspend fun __getUser(@Path("userId") userId: String
    ): Response<User>
    
    /**
     * Retrieves one user. The String userId is placed into the path and URL-encoded by Retrofit,
     * so an id such as "a/b" is sent as users/a%2Fb instead of adding a path segment.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @GET("users/{userId}")
    fun __getUserCall(@Path("userId") userId: String
    ): Call<User>

    /**
     * Update user fields
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}")
    suspend fun __updateUser(@Path("userId") userId: String, @Body body: User?
    ): Response<Unit>
    
    /**
     * PUT on users/{userId} sends a whole User model as the body and gets no content back, so only
     * the status shows success. The same path with POST is __partialRegistration and with DELETE
     * is __deleteUser.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}")
    fun __updateUserCall(@Path("userId") userId: String, @Body body: User?
    ): Call<Unit>

    /**
     * Non-interactive partial creation of a new user
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("users/{userId}")
    suspend fun __partialRegistration(@Path("userId") userId: String, @Body body: PartialRegistration?
    ): Response<Unit>
    
    /**
     * Same URL as __updateUser but with POST and a PartialRegistration body. Choosing the wrong
     * one of these two methods sends a different verb to the same address.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("users/{userId}")
    fun __partialRegistrationCall(@Path("userId") userId: String, @Body body: PartialRegistration?
    ): Call<Unit>

    /**
     * Delete user
     */
    @DELETE("users/{userId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __deleteUser(@Path("userId") userId: String
    ): Response<Unit>
    
    /**
     * DELETE on users/{userId} has no body. The Unit result means the response content is
     * discarded and the caller reads only the status and headers.
     */
    @DELETE("users/{userId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __deleteUserCall(@Path("userId") userId: String
    ): Call<Unit>

    /**
     * Change email address of user
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}/email")
    suspend fun __changeEmail(@Path("userId") userId: String, @Body body: ChangeEmailPayload?
    ): Response<Unit>
    
    /**
     * Email and password changes go to separate sub-paths of the user, each with its own payload
     * type, and both return Unit.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}/email")
    fun __changeEmailCall(@Path("userId") userId: String, @Body body: ChangeEmailPayload?
    ): Call<Unit>

    /**
     * Change password of user
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}/password")
    suspend fun __changePassword(@Path("userId") userId: String, @Body body: ChangePasswordPayload?
    ): Response<Unit>
    
    /**
     * Sends ChangePasswordPayload by PUT. A non-2xx answer arrives as a Response whose
     * isSuccessful is false, not as a typed body.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}/password")
    fun __changePasswordCall(@Path("userId") userId: String, @Body body: ChangePasswordPayload?
    ): Call<Unit>

    /**
     * Get emergency contacts of user
     */
    @GET("users/{userId}/ec")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getEmergencyContacts(@Path("userId") userId: String
    ): Response<List<EmergencyContact>>
    
    /**
     * Reads the user-scoped collection users/{userId}/ec. __getEmergencyContactsForLocation reads
     * a different path, locations/{locationId}/emergencycontact, keyed by a Long location id.
     */
    @GET("users/{userId}/ec")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getEmergencyContactsCall(@Path("userId") userId: String
    ): Call<List<EmergencyContact>>

    /**
     * Create new emergency contact
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("users/{userId}/ec")
    suspend fun __createEmergencyContact(@Path("userId") userId: String, @Body body: EmergencyContactPayload?
    ): Response<EmergencyContact>
    
    /**
     * Create returns the EmergencyContact the server produces, while update and delete on
     * ec/{emergencyContactId} return Unit. This makes it the only one of the three contact writes
     * that yields a contact object.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("users/{userId}/ec")
    fun __createEmergencyContactCall(@Path("userId") userId: String, @Body body: EmergencyContactPayload?
    ): Call<EmergencyContact>

    /**
     * Update an existing emergency contact
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}/ec/{emergencyContactId}")
    suspend fun __updateEmergencyContact(@Path("userId") userId: String, @Path("emergencyContactId") emergencyContactId: String, @Body body: EmergencyContactPayload?
    ): Response<Unit>
    
    /**
     * Takes two String path values, userId then emergencyContactId. Because both are Strings,
     * passing them positionally in the wrong order still compiles and targets the wrong URL.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("users/{userId}/ec/{emergencyContactId}")
    fun __updateEmergencyContactCall(@Path("userId") userId: String, @Path("emergencyContactId") emergencyContactId: String, @Body body: EmergencyContactPayload?
    ): Call<Unit>

    /**
     * Delete an existing emergency contact
     */
    @DELETE("users/{userId}/ec/{emergencyContactId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __deleteEmergencyContact(@Path("userId") userId: String, @Path("emergencyContactId") emergencyContactId: String
    ): Response<Unit>
    
    /**
     * DELETE on a single contact, with no body and a Unit result.
     */
    @DELETE("users/{userId}/ec/{emergencyContactId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __deleteEmergencyContactCall(@Path("userId") userId: String, @Path("emergencyContactId") emergencyContactId: String
    ): Call<Unit>

    /**
     * Get the aggregated smarthome dashboard
     */
    @GET("dashboard")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getDashboard(
    ): Response<Dashboard>
    
    /**
     * Fixed path with no parameters; Dashboard is the only type read from it.
     */
    @GET("dashboard")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getDashboardCall(
    ): Call<Dashboard>

    /**
     * Sends the push token for push notifications
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("profile/push")
    suspend fun __sendPushToken(@Body body: PushToken?
    ): Response<Unit>
    
    /**
     * Posts a PushToken to profile/push and gets a Unit result. Unlike the user endpoints, profile
     * paths carry no user id.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("profile/push")
    fun __sendPushTokenCall(@Body body: PushToken?
    ): Call<Unit>

    /**
     * Get notifications
     */
    @GET("profile/notifications")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getNotifications(@Query("pageSize") pageSize: Int?, @Query("continuationToken") continuationToken: String?
    ): Response<ProfileNotificationsPage>
    
    /**
     * Paged read of notifications. Both query values are nullable, and Retrofit leaves out any
     * null one. For example, pageSize = 20 with no token requests
     * profile/notifications?pageSize=20, and a later call passes a continuation token to ask for
     * the next page.
     */
    @GET("profile/notifications")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getNotificationsCall(@Query("pageSize") pageSize: Int?, @Query("continuationToken") continuationToken: String?
    ): Call<ProfileNotificationsPage>

    /**
     * Get notification
     */
    @GET("profile/notifications/{notificationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getNotification(@Path("notificationId") notificationId: String
    ): Response<ProfileNotification>
    
    /**
     * Reads one notification by its String id from the same collection.
     */
    @GET("profile/notifications/{notificationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getNotificationCall(@Path("notificationId") notificationId: String
    ): Call<ProfileNotification>

    /**
     * Update notification
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("profile/notifications/{notificationId}")
    suspend fun __updateNotification(@Path("notificationId") notificationId: String, @Body body: ProfileNotification?
    ): Response<Unit>
    
    /**
     * PUT sends a full ProfileNotification, the same model __getNotification returns, so a
     * read-modify-write round trip uses a single type.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("profile/notifications/{notificationId}")
    fun __updateNotificationCall(@Path("notificationId") notificationId: String, @Body body: ProfileNotification?
    ): Call<Unit>

    /**
     * Set notification as deleted
     */
    @DELETE("profile/notifications/{notificationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __deleteNotification(@Path("notificationId") notificationId: String
    ): Response<Unit>
    
    /**
     * DELETE on one notification id, with no body and a Unit result.
     */
    @DELETE("profile/notifications/{notificationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __deleteNotificationCall(@Path("notificationId") notificationId: String
    ): Call<Unit>

    /**
     * Get locations
     */
    @GET("locations")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getLocations(
    ): Response<List<Location>>
    
    /**
     * Location ids are Long throughout, while user, contact, notification and appliance ids are
     * Strings. A Long is written into the path as its decimal string, so 42 becomes locations/42.
     */
    @GET("locations")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getLocationsCall(
    ): Call<List<Location>>

    /**
     * Create new location
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations")
    suspend fun __createLocation(@Body body: Location?
    ): Response<Location>
    
    /**
     * Create uses the Location model itself as both body and result. Rooms differ: they send a
     * RoomPayload and get back a Room.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations")
    fun __createLocationCall(@Body body: Location?
    ): Call<Location>

    /**
     * Get location by id
     */
    @GET("locations/{locationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getLocationById(@Path("locationId") locationId: kotlin.Long
    ): Response<Location>
    
    /**
     * Reads a single location by its Long id.
     */
    @GET("locations/{locationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getLocationByIdCall(@Path("locationId") locationId: kotlin.Long
    ): Call<Location>

    /**
     * Update existing location
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}")
    suspend fun __updateLocation(@Path("locationId") locationId: kotlin.Long, @Body body: Location?
    ): Response<Location>
    
    /**
     * Update returns the Location the server sends back, so callers can replace their local copy
     * with that response rather than keep the object they sent.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}")
    fun __updateLocationCall(@Path("locationId") locationId: kotlin.Long, @Body body: Location?
    ): Call<Location>

    /**
     * Deletes an existing location
     */
    @DELETE("locations/{locationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __deleteLocation(@Path("locationId") locationId: kotlin.Long
    ): Response<Unit>
    
    /**
     * DELETE on one location, with no body and a Unit result.
     */
    @DELETE("locations/{locationId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __deleteLocationCall(@Path("locationId") locationId: kotlin.Long
    ): Call<Unit>

    /**
     * Get rooms for location
     */
    @GET("locations/{locationId}/rooms")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getRooms(@Path("locationId") locationId: kotlin.Long
    ): Response<List<Room>>
    
    /**
     * Rooms are nested under a location, so every room operation needs the owning locationId as
     * well as any roomId.
     */
    @GET("locations/{locationId}/rooms")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getRoomsCall(@Path("locationId") locationId: kotlin.Long
    ): Call<List<Room>>

    /**
     * Create new room for location
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms")
    suspend fun __createRoom(@Path("locationId") locationId: kotlin.Long, @Body body: RoomPayload?
    ): Response<Room>
    
    /**
     * Create and update for rooms both send a RoomPayload and both return a Room.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms")
    fun __createRoomCall(@Path("locationId") locationId: kotlin.Long, @Body body: RoomPayload?
    ): Call<Room>

    /**
     * Update existing room from location.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}")
    suspend fun __updateRoom(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Body body: RoomPayload?
    ): Response<Room>
    
    /**
     * Takes two Long path values, locationId then roomId. Because both are Long, passing them
     * positionally in the wrong order still compiles.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}")
    fun __updateRoomCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Body body: RoomPayload?
    ): Call<Room>

    /**
     * Delete room from location.
     */
    @DELETE("locations/{locationId}/rooms/{roomId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __deleteRoom(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long
    ): Response<Unit>
    
    /**
     * DELETE on one room of one location, with no body.
     */
    @DELETE("locations/{locationId}/rooms/{roomId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __deleteRoomCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long
    ): Call<Unit>

    /**
     * Get emergency contacts of user for location
     */
    @GET("locations/{locationId}/emergencycontact")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getEmergencyContactsForLocation(@Path("locationId") locationId: kotlin.Long
    ): Response<List<EmergencyContact>>
    
    /**
     * Location-scoped contacts use the singular segment emergencycontact, unlike the user-scoped
     * ec collection.
     */
    @GET("locations/{locationId}/emergencycontact")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getEmergencyContactsForLocationCall(@Path("locationId") locationId: kotlin.Long
    ): Call<List<EmergencyContact>>

    /**
     * Set emergency contacts of user for location
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/emergencycontact")
    suspend fun __setEmergencyContactsForLocation(@Path("locationId") locationId: kotlin.Long, @Body body: EmergencyContactList?
    ): Response<List<EmergencyContact>>
    
    /**
     * PUT sends an EmergencyContactList for the location and returns a List<EmergencyContact>, so
     * the response holds the list the server sent back.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/emergencycontact")
    fun __setEmergencyContactsForLocationCall(@Path("locationId") locationId: kotlin.Long, @Body body: EmergencyContactList?
    ): Call<List<EmergencyContact>>

    /**
     * Get appliances for location and room
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getAppliancesByRoom(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long
    ): Response<List<Appliance>>
    
    /**
     * Appliances are nested two levels deep, under
     * locations/{locationId}/rooms/{roomId}/appliances, and both ids are Long.
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getAppliancesByRoomCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long
    ): Call<List<Appliance>>

    /**
     * Create new appliance
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances")
    suspend fun __createAppliance(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Body body: AppliancePayload?
    ): Response<ApplianceCredentials>
    
    /**
     * Creating an appliance returns ApplianceCredentials rather than an Appliance.
     * __prepareReintegrate is the only other method with that result type.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances")
    fun __createApplianceCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Body body: AppliancePayload?
    ): Call<ApplianceCredentials>

    /**
     * Update existing appliance
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}")
    suspend fun __updateAppliance(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: AppliancePayload?
    ): Response<Unit>
    
    /**
     * From here on a String appliance id follows the two Long ids. For locationId 12, roomId 3 and
     * applianceId "a1", the path is locations/12/rooms/3/appliances/a1.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}")
    fun __updateApplianceCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: AppliancePayload?
    ): Call<Unit>

    /**
     * Delete appliance
     */
    @DELETE("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __deleteAppliance(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Response<Unit>
    
    /**
     * DELETE on one appliance, addressed by all three ids, with no body.
     */
    @DELETE("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __deleteApplianceCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Call<Unit>

    /**
     * Prepare reintegrate of an appliance that was previously integrated and deleted.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/prepareReintegrate")
    suspend fun __prepareReintegrate(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: PrepareAppliancePayload?
    ): Response<ApplianceCredentials>
    
    /**
     * POSTs a PrepareAppliancePayload to the appliance's prepareReintegrate sub-path and, like
     * __createAppliance, yields ApplianceCredentials.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/prepareReintegrate")
    fun __prepareReintegrateCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: PrepareAppliancePayload?
    ): Call<ApplianceCredentials>

    /**
     * Change Appliance from one room to another room
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/changelocation")
    suspend fun __changeApplianceLocation(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: ChangeApplianceLocationPayload?
    ): Response<Unit>
    
    /**
     * The path names the location, room and appliance the request is addressed under. The only
     * other input is the ChangeApplianceLocationPayload body.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/changelocation")
    fun __changeApplianceLocationCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: ChangeApplianceLocationPayload?
    ): Call<Unit>

    /**
     * Get measurements of pressure test from appliance
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/pressuremeasurement")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getPressureMeasurementHistory(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Query("pageSize") pageSize: Int?, @Query("continuationToken") continuationToken: String?
    ): Response<PressureMeasurementPage>
    
    /**
     * GET on pressuremeasurement pages through the history, using the same nullable pageSize and
     * continuationToken pair as notifications. POST on the same path starts a new measurement
     * instead.
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/pressuremeasurement")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getPressureMeasurementHistoryCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Query("pageSize") pageSize: Int?, @Query("continuationToken") continuationToken: String?
    ): Call<PressureMeasurementPage>

    /**
     * Start pressure measurement of appliance
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/pressuremeasurement")
    suspend fun __startPressureMeasurement(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Response<StartPressureMeasurementResult>
    
    /**
     * POST without a body: the three path ids are the whole request, and a
     * StartPressureMeasurementResult comes back.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/pressuremeasurement")
    fun __startPressureMeasurementCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Call<StartPressureMeasurementResult>

    /**
     * Get single pressure measurement
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/pressuremeasurement/{requestId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getPressureMeasurementById(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Path("requestId") requestId: kotlin.String
    ): Response<PressureMeasurementResult>
    
    /**
     * Adds a fourth path value, the String requestId, under pressuremeasurement to read one
     * result.
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/pressuremeasurement/{requestId}")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getPressureMeasurementByIdCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Path("requestId") requestId: kotlin.String
    ): Call<PressureMeasurementResult>

    /**
     * Activate snooze of appliance for the given time
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/snooze")
    suspend fun __startSnooze(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: SnoozePayload?
    ): Response<Unit>
    
    /**
     * Snooze uses PUT with a SnoozePayload to start and DELETE on the same path to stop, so the
     * verb alone separates the two.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @PUT("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/snooze")
    fun __startSnoozeCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: SnoozePayload?
    ): Call<Unit>

    /**
     * Stop snooze of appliance
     */
    @DELETE("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/snooze")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __stopSnooze(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Response<Unit>
    
    /**
     * DELETE on the snooze sub-path, with no body and a Unit result.
     */
    @DELETE("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/snooze")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __stopSnoozeCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Call<Unit>

    /**
     * Get appliance command from appliance
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/command")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getApplianceCommand(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Response<ApplianceCommand>
    
    /**
     * GET and POST on command read and write the same ApplianceCommand type.
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/command")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getApplianceCommandCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Call<ApplianceCommand>

    /**
     * Set appliance command to appliance
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/command")
    suspend fun __setApplianceCommand(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: ApplianceCommand?
    ): Response<Unit>
    
    /**
     * POST sends an ApplianceCommand and returns Unit, so the command is not echoed back;
     * __getApplianceCommand reads it.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/command")
    fun __setApplianceCommandCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: ApplianceCommand?
    ): Call<Unit>

    /**
     * Get appliance details from appliance
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/details")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getApplianceDetails(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Response<Appliance>
    
    /**
     * Reads the details sub-path and returns a full Appliance, the same type listed by
     * __getAppliancesByRoom.
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/details")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getApplianceDetailsCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Call<Appliance>

    /**
     * Get the update status of an appliance
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/updatestatus")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getApplianceUpdateStatus(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Response<ApplianceUpdateStatus>
    
    /**
     * GET updatestatus and POST update both return ApplianceUpdateStatus, so polling after a start
     * reads the same type the start call returned.
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/updatestatus")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getApplianceUpdateStatusCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String
    ): Call<ApplianceUpdateStatus>

    /**
     * Start an update of an appliance
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/update")
    suspend fun __startApplianceUpdate(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: StartApplianceUpdatePayload?
    ): Response<ApplianceUpdateStatus>
    
    /**
     * POST goes to update, not updatestatus, and carries a StartApplianceUpdatePayload.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/update")
    fun __startApplianceUpdateCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Body body: StartApplianceUpdatePayload?
    ): Call<ApplianceUpdateStatus>

    /**
     * Get aggregated data of appliance
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/data/aggregated")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    suspend fun __getApplianceDataAggregated(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Query("from") from: kotlin.String?, @Query("to") to: kotlin.String?, @Query("groupBy") groupBy: AggregateGroupBy?
    ): Response<AggregatedData>
    
    /**
     * from and to are plain Strings sent as given, so their format is whatever the caller
     * supplies. groupBy goes through Retrofit's string conversion, which uses toString() unless a
     * converter factory supplies another. Each null value is dropped, so setting only groupBy
     * sends a single groupBy parameter.
     */
    @GET("locations/{locationId}/rooms/{roomId}/appliances/{applianceId}/data/aggregated")
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    fun __getApplianceDataAggregatedCall(@Path("locationId") locationId: kotlin.Long, @Path("roomId") roomId: kotlin.Long, @Path("applianceId") applianceId: kotlin.String, @Query("from") from: kotlin.String?, @Query("to") to: kotlin.String?, @Query("groupBy") groupBy: AggregateGroupBy?
    ): Call<AggregatedData>

    /**
     * Get user id by email address
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("installer/account")
    suspend fun __getUserIdByEmail(@Body body: GetUserIdByEmailPayload?
    ): Response<UserIdResponse>
    
    /**
     * Looks up a user id with a POST to installer/account. It sends a GetUserIdByEmailPayload body
     * rather than a query parameter and returns UserIdResponse.
     */
    @Headers("X-OpenAPI-Auth-Name: Bearer")
    @POST("installer/account")
    fun __getUserIdByEmailCall(@Body body: GetUserIdByEmailPayload?
    ): Call<UserIdResponse>

    /**
     * Companion functions mirror the interface methods without the two leading underscores and are
     * called on the type, as in DefaultApi.getUser(id). Each one reads defaultApi and forwards its
     * arguments by name.
     */
    companion object {
        // Retrofit service instance, created on first use and cached in ApiHolder.
        private val defaultApi: DefaultApi
            get() = ApiHolder.apiHolder.getOrPut(DefaultApi::class.java) {
                // The getter runs on every access, so each wrapper call does a lookup in
                // ApiHolder.apiHolder and creates the proxy only when the DefaultApi key is
                // absent. The as cast throws ClassCastException if something other than a
                // DefaultApi is stored under that key.
                ApiHolder.retrofit.create(DefaultApi::class.java)
            } as DefaultApi

        // Forwards body by name to __logout and returns its Response. A non-2xx status still
        // returns normally with isSuccessful false; only transport failures throw.
        suspend fun logout(@Body body: LogoutPayload? = null
): Response<Unit> {
            return defaultApi.__logout(body = body)
        }
        
        // Returns the Call from __logoutCall without starting it; nothing reaches the network
        // until the caller executes or enqueues it.
        fun logoutCall(@Body body: LogoutPayload? = null
): Call<Unit> {
            return defaultApi.__logoutCall(body = body)
        }

        // body defaults to null and is passed through as is; no wrapper here inspects its
        // arguments.
        suspend fun registerUser(@Body body: RegisterUserPayload? = null
): Response<Unit> {
            return defaultApi.__registerUser(body = body)
        }
        
        fun registerUserCall(@Body body: RegisterUserPayload? = null
): Call<Unit> {
            return defaultApi.__registerUserCall(body = body)
        }

        // userId is the only input and becomes the users/{userId} path segment.
        suspend fun getUser(userId: String
): Response<User> {
            return defaultApi.__getUser(userId = userId)
        }
        
        fun getUserCall(userId: String
): Call<User> {
            return defaultApi.__getUserCall(userId = userId)
        }

        // Sends the given User as the PUT body; the Response<Unit> carries only the status and
        // headers.
        suspend fun updateUser(userId: String, @Body body: User? = null
): Response<Unit> {
            return defaultApi.__updateUser(userId = userId, body = body)
        }
        
        fun updateUserCall(userId: String, @Body body: User? = null
): Call<Unit> {
            return defaultApi.__updateUserCall(userId = userId, body = body)
        }

        // Posts to the same URL as updateUser; use this one for a PartialRegistration body.
        suspend fun partialRegistration(userId: String, @Body body: PartialRegistration? = null
): Response<Unit> {
            return defaultApi.__partialRegistration(userId = userId, body = body)
        }
        
        fun partialRegistrationCall(userId: String, @Body body: PartialRegistration? = null
): Call<Unit> {
            return defaultApi.__partialRegistrationCall(userId = userId, body = body)
        }

        // Deletes by id; the Call twin below builds the same request as an unstarted Call.
        suspend fun deleteUser(userId: String
): Response<Unit> {
            return defaultApi.__deleteUser(userId = userId)
        }
        
        fun deleteUserCall(userId: String
): Call<Unit> {
            return defaultApi.__deleteUserCall(userId = userId)
        }

        // Forwards to __changeEmail. As with the other body-taking wrappers, body is optional at
        // the Kotlin level.
        suspend fun changeEmail(userId: String, @Body body: ChangeEmailPayload? = null
): Response<Unit> {
            return defaultApi.__changeEmail(userId = userId, body = body)
        }
        
        fun changeEmailCall(userId: String, @Body body: ChangeEmailPayload? = null
): Call<Unit> {
            return defaultApi.__changeEmailCall(userId = userId, body = body)
        }

        suspend fun changePassword(userId: String, @Body body: ChangePasswordPayload? = null
): Response<Unit> {
            return defaultApi.__changePassword(userId = userId, body = body)
        }
        
        fun changePasswordCall(userId: String, @Body body: ChangePasswordPayload? = null
): Call<Unit> {
            return defaultApi.__changePasswordCall(userId = userId, body = body)
        }

        // On a 2xx answer, body() holds the decoded List<EmergencyContact>.
        suspend fun getEmergencyContacts(userId: String
): Response<List<EmergencyContact>> {
            return defaultApi.__getEmergencyContacts(userId = userId)
        }
        
        fun getEmergencyContactsCall(userId: String
): Call<List<EmergencyContact>> {
            return defaultApi.__getEmergencyContactsCall(userId = userId)
        }

        // Returns Response<EmergencyContact>, the only contact write that hands back an object.
        suspend fun createEmergencyContact(userId: String, @Body body: EmergencyContactPayload? = null
): Response<EmergencyContact> {
            return defaultApi.__createEmergencyContact(userId = userId, body = body)
        }
        
        fun createEmergencyContactCall(userId: String, @Body body: EmergencyContactPayload? = null
): Call<EmergencyContact> {
            return defaultApi.__createEmergencyContactCall(userId = userId, body = body)
        }

        // Forwards both String ids by name, so they cannot be swapped inside this wrapper; a
        // mix-up can come only from the caller's positional arguments.
        suspend fun updateEmergencyContact(userId: String, emergencyContactId: String, @Body body: EmergencyContactPayload? = null
): Response<Unit> {
            return defaultApi.__updateEmergencyContact(userId = userId, emergencyContactId = emergencyContactId, body = body)
        }
        
        fun updateEmergencyContactCall(userId: String, emergencyContactId: String, @Body body: EmergencyContactPayload? = null
): Call<Unit> {
            return defaultApi.__updateEmergencyContactCall(userId = userId, emergencyContactId = emergencyContactId, body = body)
        }

        suspend fun deleteEmergencyContact(userId: String, emergencyContactId: String
): Response<Unit> {
            return defaultApi.__deleteEmergencyContact(userId = userId, emergencyContactId = emergencyContactId)
        }
        
        fun deleteEmergencyContactCall(userId: String, emergencyContactId: String
): Call<Unit> {
            return defaultApi.__deleteEmergencyContactCall(userId = userId, emergencyContactId = emergencyContactId)
        }

        // No parameters; every call reaches the fixed dashboard path.
        suspend fun getDashboard(
): Response<Dashboard> {
            return defaultApi.__getDashboard()
        }
        
        fun getDashboardCall(
): Call<Dashboard> {
            return defaultApi.__getDashboardCall()
        }

        // Sends the push token payload and returns Unit.
        suspend fun sendPushToken(@Body body: PushToken? = null
): Response<Unit> {
            return defaultApi.__sendPushToken(body = body)
        }
        
        fun sendPushTokenCall(@Body body: PushToken? = null
): Call<Unit> {
            return defaultApi.__sendPushTokenCall(body = body)
        }

        // Both paging arguments default to null, so getNotifications() requests
        // profile/notifications with no query string. Pass a continuation token to go on to a
        // later page.
        suspend fun getNotifications(pageSize: Int? = null, continuationToken: String? = null
): Response<ProfileNotificationsPage> {
            return defaultApi.__getNotifications(pageSize = pageSize, continuationToken = continuationToken)
        }
        
        // Same paging defaults, but the Call is returned unsent, and once executed it cannot run
        // again without clone().
        fun getNotificationsCall(pageSize: Int? = null, continuationToken: String? = null
): Call<ProfileNotificationsPage> {
            return defaultApi.__getNotificationsCall(pageSize = pageSize, continuationToken = continuationToken)
        }

        // Reads one notification by String id.
        suspend fun getNotification(notificationId: String
): Response<ProfileNotification> {
            return defaultApi.__getNotification(notificationId = notificationId)
        }
        
        fun getNotificationCall(notificationId: String
): Call<ProfileNotification> {
            return defaultApi.__getNotificationCall(notificationId = notificationId)
        }

        // Sends the full ProfileNotification as the PUT body.
        suspend fun updateNotification(notificationId: String, @Body body: ProfileNotification? = null
): Response<Unit> {
            return defaultApi.__updateNotification(notificationId = notificationId, body = body)
        }
        
        fun updateNotificationCall(notificationId: String, @Body body: ProfileNotification? = null
): Call<Unit> {
            return defaultApi.__updateNotificationCall(notificationId = notificationId, body = body)
        }

        suspend fun deleteNotification(notificationId: String
): Response<Unit> {
            return defaultApi.__deleteNotification(notificationId = notificationId)
        }
        
        fun deleteNotificationCall(notificationId: String
): Call<Unit> {
            return defaultApi.__deleteNotificationCall(notificationId = notificationId)
        }

        // Returns every entry of the fixed locations path as a List.
        suspend fun getLocations(
): Response<List<Location>> {
            return defaultApi.__getLocations()
        }
        
        fun getLocationsCall(
): Call<List<Location>> {
            return defaultApi.__getLocationsCall()
        }

        // Location is both the body and the result type.
        suspend fun createLocation(@Body body: Location? = null
): Response<Location> {
            return defaultApi.__createLocation(body = body)
        }
        
        fun createLocationCall(@Body body: Location? = null
): Call<Location> {
            return defaultApi.__createLocationCall(body = body)
        }

        // The Long id goes into the path, so 7 gives locations/7.
        suspend fun getLocationById(locationId: kotlin.Long
): Response<Location> {
            return defaultApi.__getLocationById(locationId = locationId)
        }
        
        fun getLocationByIdCall(locationId: kotlin.Long
): Call<Location> {
            return defaultApi.__getLocationByIdCall(locationId = locationId)
        }

        // Update returns the Location from the response.
        suspend fun updateLocation(locationId: kotlin.Long, @Body body: Location? = null
): Response<Location> {
            return defaultApi.__updateLocation(locationId = locationId, body = body)
        }
        
        fun updateLocationCall(locationId: kotlin.Long, @Body body: Location? = null
): Call<Location> {
            return defaultApi.__updateLocationCall(locationId = locationId, body = body)
        }

        suspend fun deleteLocation(locationId: kotlin.Long
): Response<Unit> {
            return defaultApi.__deleteLocation(locationId = locationId)
        }
        
        fun deleteLocationCall(locationId: kotlin.Long
): Call<Unit> {
            return defaultApi.__deleteLocationCall(locationId = locationId)
        }

        // Lists the rooms of one location.
        suspend fun getRooms(locationId: kotlin.Long
): Response<List<Room>> {
            return defaultApi.__getRooms(locationId = locationId)
        }
        
        fun getRoomsCall(locationId: kotlin.Long
): Call<List<Room>> {
            return defaultApi.__getRoomsCall(locationId = locationId)
        }

        // Creates a room under locationId from a RoomPayload.
        suspend fun createRoom(locationId: kotlin.Long, @Body body: RoomPayload? = null
): Response<Room> {
            return defaultApi.__createRoom(locationId = locationId, body = body)
        }
        
        fun createRoomCall(locationId: kotlin.Long, @Body body: RoomPayload? = null
): Call<Room> {
            return defaultApi.__createRoomCall(locationId = locationId, body = body)
        }

        // Updating a room needs both Long ids plus the payload.
        suspend fun updateRoom(locationId: kotlin.Long, roomId: kotlin.Long, @Body body: RoomPayload? = null
): Response<Room> {
            return defaultApi.__updateRoom(locationId = locationId, roomId = roomId, body = body)
        }
        
        fun updateRoomCall(locationId: kotlin.Long, roomId: kotlin.Long, @Body body: RoomPayload? = null
): Call<Room> {
            return defaultApi.__updateRoomCall(locationId = locationId, roomId = roomId, body = body)
        }

        suspend fun deleteRoom(locationId: kotlin.Long, roomId: kotlin.Long
): Response<Unit> {
            return defaultApi.__deleteRoom(locationId = locationId, roomId = roomId)
        }
        
        fun deleteRoomCall(locationId: kotlin.Long, roomId: kotlin.Long
): Call<Unit> {
            return defaultApi.__deleteRoomCall(locationId = locationId, roomId = roomId)
        }

        // Reads the location-scoped contacts.
        suspend fun getEmergencyContactsForLocation(locationId: kotlin.Long
): Response<List<EmergencyContact>> {
            return defaultApi.__getEmergencyContactsForLocation(locationId = locationId)
        }
        
        fun getEmergencyContactsForLocationCall(locationId: kotlin.Long
): Call<List<EmergencyContact>> {
            return defaultApi.__getEmergencyContactsForLocationCall(locationId = locationId)
        }

        // Sends an EmergencyContactList by PUT and returns the list from the response.
        suspend fun setEmergencyContactsForLocation(locationId: kotlin.Long, @Body body: EmergencyContactList? = null
): Response<List<EmergencyContact>> {
            return defaultApi.__setEmergencyContactsForLocation(locationId = locationId, body = body)
        }
        
        fun setEmergencyContactsForLocationCall(locationId: kotlin.Long, @Body body: EmergencyContactList? = null
): Call<List<EmergencyContact>> {
            return defaultApi.__setEmergencyContactsForLocationCall(locationId = locationId, body = body)
        }

        // Lists the appliances of one room of one location.
        suspend fun getAppliancesByRoom(locationId: kotlin.Long, roomId: kotlin.Long
): Response<List<Appliance>> {
            return defaultApi.__getAppliancesByRoom(locationId = locationId, roomId = roomId)
        }
        
        fun getAppliancesByRoomCall(locationId: kotlin.Long, roomId: kotlin.Long
): Call<List<Appliance>> {
            return defaultApi.__getAppliancesByRoomCall(locationId = locationId, roomId = roomId)
        }

        // Creates an appliance in the given room; on success body() holds ApplianceCredentials.
        suspend fun createAppliance(locationId: kotlin.Long, roomId: kotlin.Long, @Body body: AppliancePayload? = null
): Response<ApplianceCredentials> {
            return defaultApi.__createAppliance(locationId = locationId, roomId = roomId, body = body)
        }
        
        fun createApplianceCall(locationId: kotlin.Long, roomId: kotlin.Long, @Body body: AppliancePayload? = null
): Call<ApplianceCredentials> {
            return defaultApi.__createApplianceCall(locationId = locationId, roomId = roomId, body = body)
        }

        // Updates an appliance from an AppliancePayload and returns Unit.
        suspend fun updateAppliance(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: AppliancePayload? = null
): Response<Unit> {
            return defaultApi.__updateAppliance(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }
        
        fun updateApplianceCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: AppliancePayload? = null
): Call<Unit> {
            return defaultApi.__updateApplianceCall(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }

        suspend fun deleteAppliance(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Response<Unit> {
            return defaultApi.__deleteAppliance(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }
        
        fun deleteApplianceCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Call<Unit> {
            return defaultApi.__deleteApplianceCall(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }

        // Returns ApplianceCredentials for the appliance id given.
        suspend fun prepareReintegrate(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: PrepareAppliancePayload? = null
): Response<ApplianceCredentials> {
            return defaultApi.__prepareReintegrate(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }
        
        fun prepareReintegrateCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: PrepareAppliancePayload? = null
): Call<ApplianceCredentials> {
            return defaultApi.__prepareReintegrateCall(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }

        // Forwards the three ids and the ChangeApplianceLocationPayload by name.
        suspend fun changeApplianceLocation(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: ChangeApplianceLocationPayload? = null
): Response<Unit> {
            return defaultApi.__changeApplianceLocation(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }
        
        fun changeApplianceLocationCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: ChangeApplianceLocationPayload? = null
): Call<Unit> {
            return defaultApi.__changeApplianceLocationCall(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }

        // History is paged like notifications: with pageSize and continuationToken left null,
        // neither query value is sent.
        suspend fun getPressureMeasurementHistory(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, pageSize: Int? = null, continuationToken: String? = null
): Response<PressureMeasurementPage> {
            return defaultApi.__getPressureMeasurementHistory(locationId = locationId, roomId = roomId, applianceId = applianceId, pageSize = pageSize, continuationToken = continuationToken)
        }
        
        fun getPressureMeasurementHistoryCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, pageSize: Int? = null, continuationToken: String? = null
): Call<PressureMeasurementPage> {
            return defaultApi.__getPressureMeasurementHistoryCall(locationId = locationId, roomId = roomId, applianceId = applianceId, pageSize = pageSize, continuationToken = continuationToken)
        }

        // Starts a measurement with no body.
        suspend fun startPressureMeasurement(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Response<StartPressureMeasurementResult> {
            return defaultApi.__startPressureMeasurement(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }
        
        fun startPressureMeasurementCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Call<StartPressureMeasurementResult> {
            return defaultApi.__startPressureMeasurementCall(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }

        // requestId is the fourth path value, a String, after the three appliance ids.
        suspend fun getPressureMeasurementById(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, requestId: kotlin.String
): Response<PressureMeasurementResult> {
            return defaultApi.__getPressureMeasurementById(locationId = locationId, roomId = roomId, applianceId = applianceId, requestId = requestId)
        }
        
        fun getPressureMeasurementByIdCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, requestId: kotlin.String
): Call<PressureMeasurementResult> {
            return defaultApi.__getPressureMeasurementByIdCall(locationId = locationId, roomId = roomId, applianceId = applianceId, requestId = requestId)
        }

        // Starts a snooze with the given SnoozePayload.
        suspend fun startSnooze(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: SnoozePayload? = null
): Response<Unit> {
            return defaultApi.__startSnooze(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }
        
        fun startSnoozeCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: SnoozePayload? = null
): Call<Unit> {
            return defaultApi.__startSnoozeCall(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }

        // Stops a snooze; it needs only the three ids.
        suspend fun stopSnooze(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Response<Unit> {
            return defaultApi.__stopSnooze(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }
        
        fun stopSnoozeCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Call<Unit> {
            return defaultApi.__stopSnoozeCall(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }

        // Reads the current ApplianceCommand.
        suspend fun getApplianceCommand(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Response<ApplianceCommand> {
            return defaultApi.__getApplianceCommand(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }
        
        fun getApplianceCommandCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Call<ApplianceCommand> {
            return defaultApi.__getApplianceCommandCall(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }

        // Sends an ApplianceCommand; the result is Unit.
        suspend fun setApplianceCommand(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: ApplianceCommand? = null
): Response<Unit> {
            return defaultApi.__setApplianceCommand(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }
        
        fun setApplianceCommandCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: ApplianceCommand? = null
): Call<Unit> {
            return defaultApi.__setApplianceCommandCall(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }

        // Reads the full Appliance from the details sub-path.
        suspend fun getApplianceDetails(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Response<Appliance> {
            return defaultApi.__getApplianceDetails(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }
        
        fun getApplianceDetailsCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Call<Appliance> {
            return defaultApi.__getApplianceDetailsCall(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }

        // Reads ApplianceUpdateStatus without starting anything.
        suspend fun getApplianceUpdateStatus(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Response<ApplianceUpdateStatus> {
            return defaultApi.__getApplianceUpdateStatus(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }
        
        fun getApplianceUpdateStatusCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String
): Call<ApplianceUpdateStatus> {
            return defaultApi.__getApplianceUpdateStatusCall(locationId = locationId, roomId = roomId, applianceId = applianceId)
        }

        // Starts an update and returns the status the server reports.
        suspend fun startApplianceUpdate(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: StartApplianceUpdatePayload? = null
): Response<ApplianceUpdateStatus> {
            return defaultApi.__startApplianceUpdate(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }
        
        fun startApplianceUpdateCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, @Body body: StartApplianceUpdatePayload? = null
): Call<ApplianceUpdateStatus> {
            return defaultApi.__startApplianceUpdateCall(locationId = locationId, roomId = roomId, applianceId = applianceId, body = body)
        }

        // from, to and groupBy all default to null and each is left off the URL when null. So
        // getApplianceDataAggregated(12, 3, "a1") requests
        // locations/12/rooms/3/appliances/a1/data/aggregated with no query string.
        suspend fun getApplianceDataAggregated(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, from: kotlin.String? = null, to: kotlin.String? = null, groupBy: AggregateGroupBy? = null
): Response<AggregatedData> {
            return defaultApi.__getApplianceDataAggregated(locationId = locationId, roomId = roomId, applianceId = applianceId, from = from, to = to, groupBy = groupBy)
        }
        
        // Call twin with the same defaults; the request is built but not sent.
        fun getApplianceDataAggregatedCall(locationId: kotlin.Long, roomId: kotlin.Long, applianceId: kotlin.String, from: kotlin.String? = null, to: kotlin.String? = null, groupBy: AggregateGroupBy? = null
): Call<AggregatedData> {
            return defaultApi.__getApplianceDataAggregatedCall(locationId = locationId, roomId = roomId, applianceId = applianceId, from = from, to = to, groupBy = groupBy)
        }

        // Posts the lookup payload to installer/account and returns UserIdResponse.
        suspend fun getUserIdByEmail(@Body body: GetUserIdByEmailPayload? = null
): Response<UserIdResponse> {
            return defaultApi.__getUserIdByEmail(body = body)
        }
        
        // Call twin of getUserIdByEmail and the last endpoint of the companion.
        fun getUserIdByEmailCall(@Body body: GetUserIdByEmailPayload? = null
): Call<UserIdResponse> {
            return defaultApi.__getUserIdByEmailCall(body = body)
        }
    }

}
