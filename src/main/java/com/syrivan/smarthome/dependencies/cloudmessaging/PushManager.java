/*
 * Turns a push data map into a PushNotificationModel by converting it to JSON and back, then
 * either reloads the visible dashboard screen for silent pushes or posts a system notification.
 * Integration and firmware-update types also set the application's installation state and send an
 * "Installation Result" broadcast. A token update stores the push token under "SP_GSH6", and
 * registerTokenOnServer later reads it from that key and sends it to the cloud profile endpoint
 * with a bearer access token, so the store write has to come first. All collaborators are injected
 * in the constructor.
 */
package com.syrivan.smarthome.dependencies.cloudmessaging;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import b1.l_2;

import requestutil.ErrorHandler;
import requestutil.RequestTimer;

import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationType;
import com.syrivan.smarthome.data.dataobjects.CloudPushTokenModel;
import com.syrivan.smarthome.data.dataobjects.PushNotificationModel;
import com.syrivan.smarthome.data.dataobjects.UserState;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.authentication.AuthenticationActivity;
import com.syrivan.smarthome.features.dashboard.DashboardActivity;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.KeyValueStore;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.UserModelManager;
import com.syrivan.smarthome.watermanagement.R;
import com.garvolio.ilibrary.dependencies.json.JsonException;

import network.NetworkManager;

import handlers.ResponseHandler;

import requests.Request;

import callbacks.ListCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import responses.Response;

import http.ApiConstants;
import http.ContentType;
import http.HeaderName;

import screens.ScreenHost;

import refresh.ReloadableScreen;

import preferences.PreferenceStore;

import logging.LogLevel;
import logging.Logger;

import settings.AppSettings;

import installation.InstallationResult;

import views.ScreenItem;

import fragments.FragmentKey;
import fragments.FragmentRegistry;

/**
 * Handles incoming PushNotifications, GCM Token Updated and registers the current GCM Token on the Server.
 */

public class PushManager {
    @Inject
    public Logger logger;

    @Inject
    public ErrorHandler requestConfig;

    @Inject
    @Named("cloudNetworkManager")
    public NetworkManager cloudNetworkManager;

    @Inject
    public Gson gson;

    @Inject
    public PreferenceStore preferences;

    @Inject
    public KeyValueStore keyValueStore;

    /**
     * Supplies the access token used as the bearer credential for registration, not the push token
     * itself.
     */
    @Inject
    public DataManagerParams gcmTokenProvider;

    @Inject
    public UserModelManager userModelManager;

    /**
     * Injection happens inside the constructor, so an instance made with new is ready to use at
     * once.
     */
    public PushManager() {
        Application.getInstance()
                .getComponent()
                .managerComponent()
                .inject(this);
    }

    /**
     * Shows a Notification with the title and the message of the push notification model.
     *
     * @param model The model of the received push notification.
     */
    public final void showNotification(PushNotificationModel model) {

        // getSystemService can return null; the notify call below is guarded for that case.
        NotificationManager notificationManager = (NotificationManager) Application.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        l_2.e_2 builder = new l_2.e_2(Application.getInstance(), "ondus_default")
                .k(model.getTitle())
                .j(model.getMessage())
                .w(new l_2.c_2().h(model.getMessage()))
                .f(true);
        // set Icon
        if (AppSettings.Flavor.isOndus) {
            builder.u(R.drawable.ic_stat_ondus_logo_white);
        } else {
            builder.u(R.drawable.ic_stat_sense);
        }

        // set sound
        if (model.getSound() != null && model.getSound().equals("default")) {
            // Only the exact string "default" selects the system default notification sound; null
            // or any other value adds no sound here.
            builder.v(Settings.System.DEFAULT_NOTIFICATION_URI);
        }

        // set Action / Intent
        Intent startIntent = new Intent(Application.getInstance(), AuthenticationActivity.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // AuthenticationActivity receives the parsed model under this extra key.
        startIntent.putExtra("ondus-push-notification-model", model);
        // adding unique key to intent
        startIntent.setAction("ondus-push-notification-model" + System.currentTimeMillis());

        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. The request code is always 0, so the unique action set above is what keeps each
        // pending intent distinct; without it FLAG_UPDATE_CURRENT would overwrite the extras of an
        // earlier notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.i(PendingIntent.getActivity(Application.getInstance(), 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            builder.i(PendingIntent.getActivity(Application.getInstance(), 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        if (notificationManager != null) {
            // With the fixed id 123 each new notification replaces the one already shown instead
            // of stacking.
            notificationManager.notify(123, builder.b());
        }
    }

    /**
     * Posts a Notification to the NotificationCenter and reloads the Current View if needed.
     *
     * @param body not used.
     * @param args the data payload of the push notification.
     */
    public void handleMessage(final String body, final Map args) {
        // parseNotification returns null when conversion fails, and a null model is dropped with
        // no effect.
        PushNotificationModel model = parseNotification(args);
        if (model != null) {
            // Any of these four types counts as a successful installation, whatever the
            // content_available flag says.
            if (model.getType() == CloudApplianceNotificationType.INTEGRATION_SUCCESSFUL.getType() ||
                    model.getType() == CloudApplianceNotificationType.INTEGRATION_SUCCESSFUL_GUARD.getType() ||
                    model.getType() == CloudApplianceNotificationType.FIRMWARE_UPDATE_GUARD.getType() ||
                    model.getType() == CloudApplianceNotificationType.FIRMWARE_UPDATE_SENSE.getType()) {
                logger.log(LogLevel.VERBOSE, PushManager.class, "Integration success notification received");
                // The state is set before the broadcast is sent, so a receiver that reads it on
                // receipt already sees SUCCESS.
                Application.getInstance().setState(InstallationResult.SUCCESS);
                Intent intent = new Intent();
                intent.setAction("Installation Result");
                intent.putExtra("isInstalled", true);
                Application.getInstance().getApplicationContext().sendBroadcast(intent);
            }
            // The two checks are independent: an integration push with content_available 0 both
            // sends the broadcast and shows a notification, while one with content_available 1
            // sends the broadcast and triggers a reload.
            if (model.getContent_available() == 1) {
                logger.log(LogLevel.VERBOSE, PushManager.class, "Silent Push - reloading views");
                final Activity activity = Application.getInstance().getCurrentActivity();
                // A silent push only has an effect when the app is in the foreground on
                // DashboardActivity; in every other case it is ignored and no notification is
                // shown.
                if (Application.isAppInForeground(activity) && activity instanceof DashboardActivity) {
                    DashboardActivity dashboardActivity = (DashboardActivity) activity;
                    FragmentRegistry currentScreenRegistry = dashboardActivity.getScreenRegistry();
                    if (currentScreenRegistry != null) {
                        // If the current screen id has no entry, baseView is null, the instanceof
                        // check below fails and nothing reloads.
                        ScreenItem baseView = (ScreenItem) currentScreenRegistry.getScreens(FragmentKey.of(dashboardActivity.getCurrentScreenId())).get(dashboardActivity.getCurrentScreenId());
                        if (baseView instanceof ReloadableScreen) {
                            // The reload runs on the main thread, and only if the screen is still
                            // active at that point.
                            Application.getInstance().runIfActiveOnMainThread((ReloadableScreen) baseView, ((ReloadableScreen) baseView)::reload);
                        }
                    }
                }
            } else {
                showNotificationIfAllowed(model);
            }
        }
    }

    /**
     * Update the GCM Token
     *
     * @param refreshedToken The new Token received by GCM
     */
    public void updateToken(String refreshedToken) {
        // Save GCM Token in Keystore
        try {
            // A failed write is only printed, and the method carries on; registration then reads
            // whatever the store still holds under this key.
            keyValueStore.putString("SP_GSH6", refreshedToken);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Registration needs both the new push token and an access token; with no access token the
        // push token is only stored.
        String token = gcmTokenProvider.getAccessToken();
        if (refreshedToken != null && token != null) {
            registerTokenOnServer(token);
            // The user model refresh starts straight after the registration request is issued.
            userModelManager.refresh(null);
        }
    }

    /**
     * Converting the raw map to JSON and back lets Gson map the payload keys onto the model's
     * fields; a JsonException is printed and null is returned.
     */
    public final PushNotificationModel parseNotification(Map parameters) {
        String jsonString = gson.toJson(parameters, new TypeToken<Map>() {
        }.getType());
        PushNotificationModel notification = null;
        try {
            notification = gson.fromJson(jsonString, PushNotificationModel.class);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return notification;
    }

    /**
     * Register the current GCM Token on the Server, if one is stored.
     *
     * @param token The access token used to authorize the request
     */
    public final void registerTokenOnServer(String token) {
        try {
            // The push token comes from the store, not from the caller; a read failure ends up in
            // the catch below with the same warning as a missing token.
            String pushToken = keyValueStore.getString("SP_GSH6");
            // The access token must be non-null and non-empty; the stored push token only has to
            // be non-null.
            if (pushToken != null && token != null && !token.isEmpty()) {
                CloudPushTokenModel tokenModel = new CloudPushTokenModel(pushToken, 0, true);

                // Both callbacks only log the result, and there is no retry; the token stays in
                // the store either way.
                ResponseHandler handler = new ResponseHandler(new RequestTimer(), requestConfig, new ListCallback() {
                    @Override
                    public void onFailure(Request request, Response response, IOException throwable) {
                        logger.log(LogLevel.WARNING, PushManager.class, "Register Response: onFailure");
                    }

                    @Override
                    public void onResponse(Request request, Response response) {
                        logger.log(LogLevel.VERBOSE, PushManager.class, "Register Response: " + response.getStatusCode());
                    }
                });
                HashMap headers = new HashMap<>();
                headers.put(HeaderName.Content_Type.toString(), ContentType.application_json.toString());
                headers.put(HeaderName.Authorization.toString(), "Bearer " + token);
                // The token model is serialized to JSON and sent to the "v3/iot/profile/push" path
                // under ApiConstants.baseUrl with the JSON content type and the bearer header.
                cloudNetworkManager.request(ApiConstants.baseUrl + "v3/iot/profile/push", gson.toJson(tokenModel, new TypeToken<CloudPushTokenModel>() {
                }.getType()), ContentType.application_json, headers, handler);

            } else
                logger.log(LogLevel.WARNING, PushManager.class, "RegisterToken on Server: no GCM Token");
        } catch (IOException e) {
            e.printStackTrace();
            logger.log(LogLevel.WARNING, PushManager.class, "RegisterToken on Server: no GCM Token");
        }
    }

    /**
     * Shows a Notification unless the app is in the foreground on a screen host while the user is not logged in.
     *
     * @param model Parsed push notification
     */
    public final void showNotificationIfAllowed(final PushNotificationModel model) {
        // The notification is suppressed only when the app is in the foreground on a ScreenHost
        // and the stored user state is not LOGGED_IN. For example, in the foreground with state
        // null nothing is shown, while a backgrounded app shows the notification whatever the
        // state.
        Activity activity = Application.getInstance().getCurrentActivity();
        String state = null;
        try {
            // A read failure leaves state null, which suppresses the notification while a
            // ScreenHost is in the foreground.
            state = keyValueStore.getString("SP_GSH2");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Application.isAppInForeground(activity) && activity instanceof ScreenHost) {
            if (state != null && state.equals(UserState.LOGGED_IN.toString()))
                showNotification(model);
        } else {
            showNotification(model);
        }
    }
}
