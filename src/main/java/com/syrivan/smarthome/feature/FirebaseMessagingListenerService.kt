/*
 * Handles Firebase Cloud Messaging callbacks: it reports new registration tokens to the backend
 * and turns incoming data messages into either a dashboard refresh or a system notification.
 * onCreate must run first, since it copies two controllers from the Hilt singleton graph into
 * lateinit fields and makes sure the notification channel exists. Token uploads run on a private
 * IO coroutine scope, where every outcome is folded into a typed error that is only logged.
 * Incoming messages are re-encoded as JSON, parsed into FirebasePushNotification, and then routed
 * by the contentAvailable flag, the foreground state and the login state.
 */
package com.syrivan.smarthome.feature

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syrivan.smarthome.App
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.FirebasePushNotification
import com.syrivan.smarthome.cloud.models.PushToken
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.ui.AcMain
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import com.squareup.moshi.Types
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class FirebaseMessagingListenerService : FirebaseMessagingService() {
    /**
     * Both fields are set in onCreate from the entry point; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var globalEventsController: GlobalEventsController
    private lateinit var appAuthController: AppAuthController

    /**
     * A Hilt entry point reaches the singleton bindings, because the fields are filled by hand in
     * onCreate rather than injected.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FirebaseEntryPoints {
        val globalEventsController: GlobalEventsController
        val appAuthController: AppAuthController
    }

    /**
     * SupervisorJob keeps one failed token upload from cancelling other coroutines in this scope,
     * and the IO dispatcher suits the network work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Copies both controllers out of the entry point before any FCM callback can use them.
        FirebaseEntryPoints::class.java.let { ep ->
            EntryPoints.get(applicationContext, ep).apply {
                this@FirebaseMessagingListenerService.globalEventsController = globalEventsController
                this@FirebaseMessagingListenerService.appAuthController = appAuthController
            }
        }
        // The channel must exist before showNotification posts to NOTIFICATION_CHANNEL_ID_DEFAULT
        // on Android O and later.
        createNotificationChannel()
    }

    /**
     * Called when the FCM registration token is generated or updated.
     */
    override fun onNewToken(token: String) {
        logcat(LogPriority.DEBUG) { ">>> notification : trying to set new token" }
        Log.d("notification", ">>> notification : trying to set new token")
        // The upload runs off the callback thread. Its result is only logged, so a failed upload
        // is not retried here.
        scope.launch {
            // The instance is needed for its converter, which parses error bodies below.
            val retrofit = ApiHolder.retrofit
            // Each raise ends the block at once with that error; reaching the end of the block
            // means success.
            either<TypedCallError<DefaultErrorResponse>, Unit> {
                val response = try {
                    // enabled = true and platform = 0 are sent as fixed values alongside the fresh
                    // token.
                    DefaultApi.sendPushToken(PushToken(enabled = true, platform = 0, pushToken = token))
                } catch (e: Throwable) {
                    // Fatal throwables are rethrown. Other failures become IOError for I/O
                    // problems and UnexpectedError for anything else.
                    val error = e.nonFatalOrThrow()
                    raise(if (error is IOException) IOError(error) else UnexpectedError(error))
                }
                if (!response.isSuccessful) {
                    val errorBody = response.errorBody()
                    // Example: a 500 with no body or a zero-length body raises HttpError(500,
                    // message, body) without trying to parse it. A length of -1 (unknown) still
                    // goes on to parsing.
                    if (errorBody == null || errorBody.contentLength() == 0L) {
                        raise(HttpError(response.code(), response.message(), errorBody))
                    }
                    // a non-empty error body is parsed into the typed error model
                    val typedError = try {
                        // The !! turns a null conversion result into an exception, which the catch
                        // below maps to HttpError.
                        retrofit.responseBodyConverter<DefaultErrorResponse>(
                            DefaultErrorResponse::class.java,
                            emptyArray()
                        ).convert(errorBody)!!
                    } catch (e: Throwable) {
                        // A body that cannot be read becomes IOError; a body that reads but does
                        // not parse falls back to the untyped HttpError.
                        val error = e.nonFatalOrThrow()
                        raise(
                            if (error is IOException) IOError(error)
                            else HttpError(response.code(), response.message(), errorBody)
                        )
                    }
                    // This line is reached only when the body parsed, so the failure carries the
                    // server's structured error.
                    raise(TypedHttpError(response.code(), response.message(), typedError))
                }
                // Example: a 200 with a null body is treated as an error, while a 204 No Content
                // with a null body counts as success.
                if (response.body() == null && response.code() != 204) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                }
            }.fold(
                { error -> logcat(LogPriority.WARN) { ">>> notification : setting new token failed: $error" } },
                {}
            )
        }
    }

    /**
     * Called when message is received.
     *
     * @param message Remote message that has been received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("notification", ">>> notification remote message :$message")
        logcat(LogPriority.DEBUG) { ">>> notification remote message :$message" }
        // Any exception from re-encoding or parsing lands in onFailure, so a malformed message is
        // dropped after logging.
        runCatching {
            // FCM delivers data payload values as strings.
            val map = message.data

            // <String, Any> doesn't work with moshi because it does not know how to handle
            // the values any core datatype which is required to parse a map.
            // So in effect this type only works for maps of string to string.
            val pn = ApiHolder.moshi
                .adapter<Map<String, String>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                )
                .lenient()
                .nullSafe()
                .toJson(map)
                .replace("\"true\"", "true")
                .replace("\"false\"", "false")

            Log.d("notification", ">>> notification json : $pn")
            logcat(LogPriority.DEBUG) { ">>> notification json : $pn" }

            // A null result is ignored in onSuccess.
            JsonAdapters.firebaseNotification.fromJson(pn)
        }.onFailure {
            Log.d("notification", ">>> parsing notification failed")
            logcat(LogPriority.DEBUG) { ">>> parsing notification failed" }
            logcat(LogPriority.DEBUG) { it.asLog() }
        }.onSuccess { pn ->
            if (pn == null) return@onSuccess
            // A contentAvailable of 1 marks a silent message that only asks for fresh data and
            // never shows a notification.
            val isBackgroundOnly = pn.contentAvailable == 1
            if (isBackgroundOnly) {
                //we only listen in foreground
                if (App.isForeground()) {
                    // In the background, a silent message does nothing.
                    globalEventsController.refreshDashboard()
                }
            } else {
                //only show notification if the user is logged in locally
                if (App.isForeground()) {
                    // A foreground user who is not logged in gets nothing.
                    if (appAuthController.isLoggedIn) {
                        showNotification(pn)
                    }
                } else {
                    //if the app is in background just show the notification anyway
                    showNotification(pn)
                }
            }
        }
    }

    private fun showNotification(push: FirebasePushNotification) {
        // Without the notification permission, the message is dropped silently; nothing here asks
        // the user for the permission.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val manager = NotificationManagerCompat.from(this)

        val intent = Intent(this, AcMain::class.java)
        intent.apply {
            // The timestamped action makes each Intent distinct, so getActivity with request code
            // 0 creates a new PendingIntent instead of matching an earlier one.
            action = "$INTENT_ID${System.currentTimeMillis()}"
            // NEW_TASK lets the activity start from a non-activity context, and SINGLE_TOP reuses
            // AcMain when it is already on top.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Android 12 and later require PendingIntents to declare mutability, which FLAG_IMMUTABLE
        // does.
        val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingFlags)

        val notification: Notification =
            NotificationCompat
                .Builder(this, NOTIFICATION_CHANNEL_ID_DEFAULT)
                .setContentTitle(push.title)
                .setContentText(push.message)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(push.message)
                )
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_notification)
                .setContentIntent(pendingIntent)
                .build()

        // Because the id is fixed at 123, each new push replaces the previous one in the shade
        // instead of stacking.
        manager.notify(123, notification)
    }

    private fun createNotificationChannel() {
        // Channels exist only on Android O and later; older versions post without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        //exit if a channel had already been created before
        val manager = NotificationManagerCompat.from(this)
        // An app cannot change a channel's importance after it is created, so an existing channel
        // is left as it is.
        val channelExisting = manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID_DEFAULT)
        if (channelExisting != null) {
            return
        }

        // High importance allows notifications to appear as heads-up alerts.
        val notificationImportance = NotificationManagerCompat.IMPORTANCE_HIGH
        val description = "SYRIVAN Push Notifications"
        val notificationChannel =
            NotificationChannelCompat
                .Builder(NOTIFICATION_CHANNEL_ID_DEFAULT, notificationImportance)
                .setName(description)
                .setLightsEnabled(true)
                .setLightColor(Color.BLUE)
                .setVibrationEnabled(true)
                .build()

        NotificationManagerCompat.from(this).createNotificationChannel(notificationChannel)
    }

    companion object {

        /**
         * This is the prefix for the per-notification intent action built in showNotification.
         */
        const val INTENT_ID = "ondus-push-notification-model"

        /**
         * The channel and every notification share this id. Changing it makes the app create and
         * post to a new channel.
         */
        const val NOTIFICATION_CHANNEL_ID_DEFAULT = "sense_default"
    }
}
