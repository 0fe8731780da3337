/*
 * Reads and updates appliance notifications, keeping a local store and the cloud API in step.
 * Queries start from queryForAppliance, which filters by appliance id, and are either run once
 * through getRealm().findAll or turned into Flowables through getRealm().observe. Writes go
 * through updateRoomApplianceNotification or updateProfileNotification. With
 * AppSettings.Settings.useLocalData set, these persist at once and report success on the same
 * thread; otherwise they PUT the notification as JSON and persist only after the server reports
 * success. markNotificationRead and saveAllAsRead use the room path and discard its outcome
 * through a NoOpListCallback.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels;

import handlers.ErrorHandler;
import handlers.NoOpListCallback;
import handlers.RequestTimer;

import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationType;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;

import responsehandlers.ResponseHandler;

import storage.DataStore;
import storage.QueryBuilder;

import reactive.Flowable;

import networking.NetworkManager;

import requests.EmptyRequestInfo;
import requests.Request;

import callbacks.ListCallback;

import responses.EmptyResponseInfo;
import responses.Response;

import api.ApiConstants;
import api.ContentType;

import localstore.LocalStore;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import logging.Logger;

import settings.AppSettings;

public class CloudApplianceNotificationModelManager extends BaseModelManager<CloudApplianceNotificationModel> {

    @Inject public Logger realm;
    @Inject public DataStore localRepository;
    @Inject public Gson gson;
    /**
     * requestFactory is not passed on by injectDependencies; its only use here is as an argument
     * to each ResponseHandler built in this class.
     */
    @Inject public ErrorHandler requestFactory;

    /**
     * The named qualifiers pick which LocalStore or NetworkManager binding fills each field; all
     * six fields besides requestFactory are handed to setDependencies.
     */
    @Inject @Named("localFile") public LocalStore localFileStore;
    @Inject @Named("cloudNetworkManager") public NetworkManager cloudNetwork;
    @Inject @Named("sharedPreferences") public LocalStore sharedPreferencesStore;

    /**
     * Held in memory only and reached through the accessor pair; nothing in this class persists it
     * or builds queries from it.
     */
    public CloudApplianceNotificationModel selectedNotification;


    public CloudApplianceNotificationModelManager(DataManagerParams dataManagerParams) {
        super(dataManagerParams);
    }

    /**
     * Returns a fresh builder on each call, so callers can chain extra conditions without
     * affecting each other. Every query in this class except observeUnreadNotifications starts
     * here.
     */
    public final QueryBuilder<CloudApplianceNotificationModel> queryForAppliance(String applianceId) {
        QueryBuilder<CloudApplianceNotificationModel> query = getRealm().queryOf(CloudApplianceNotificationModel.class);
        query.equalTo("appliance_id", applianceId);
        return query;
    }

    public CloudApplianceNotificationModel getSelectedNotification() {
        return selectedNotification;
    }

    /**
     * Each notification is flagged read and sent on its own over the room path, with results
     * ignored. The whole list is then saved in one batch right away, so in network mode the local
     * store shows the notifications as read before any PUT has answered. Each successful response
     * later persists its notification again. An empty list sends nothing but still reaches
     * saveAll.
     */
    public void saveAllAsRead(String applianceId, int locationId, int roomId, List<CloudApplianceNotificationModel> notificationModels) {
        for (CloudApplianceNotificationModel notification : notificationModels) {
            markNotificationRead(applianceId, locationId, roomId, notification);
        }
        getRealm().saveAll(notificationModels, null);
    }

    /**
     * The flag is set on the passed object before the request, so it stays true in memory even if
     * the PUT fails. The int ids become path strings through String.valueOf; for example, 12 and 4
     * give "12" and "4".
     */
    public final void markNotificationRead(String applianceId, int locationId, int roomId, CloudApplianceNotificationModel notification) {
        notification.setIs_read(true);
        updateRoomApplianceNotification(String.valueOf(locationId), String.valueOf(roomId), applianceId, notification, new ResponseHandler(new RequestTimer(), requestFactory, new NoOpListCallback()));
    }

    /**
     * Same route as markNotificationRead, but the model is not changed and the caller's callback
     * gets the outcome through a ResponseHandler with its own RequestTimer.
     */
    public void updateNotification(String locationId, String roomId, String applianceId, CloudApplianceNotificationModel notification, ListCallback callback) {
        updateRoomApplianceNotification(locationId, roomId, applianceId, notification, new ResponseHandler(new RequestTimer(), requestFactory, callback));
    }

    public void setSelectedNotification(CloudApplianceNotificationModel selectedNotification) {
        this.selectedNotification = selectedNotification;
    }

    /**
     * Profile-level twin of updateRoomApplianceNotification with the same branches and ordering,
     * but the URL carries only the notification id: id "n1" gives baseUrl +
     * "v3/iot/profile/notifications/n1".
     */
    public void updateProfileNotification(CloudApplianceNotificationModel notification, ListCallback callback) {
        if (AppSettings.Settings.useLocalData) {
            persist(notification);
            callback.onSuccess(new EmptyRequestInfo(), new EmptyResponseInfo());
        } else {
            NetworkManager networkManager = getNetworkManager();
            String url = ApiConstants.baseUrl + String.format("v3/iot/profile/notifications/%1$s", notification.getNotificationId());
            // The TypeToken gives Gson the declared model type to serialize against.
            Type type = new TypeToken<CloudApplianceNotificationModel>() {}.getType();
            String json = getGson().toJson(notification, type);
            networkManager.put(url, json, ContentType.application_json, getHeaders(ContentType.application_json), new ListCallback() {
                @Override
                public void onFailure(Request request, Response response, IOException e) {
                    callback.onFailure(request, response, e);
                }

                @Override
                public void onSuccess(Request request, Response response) {
                    // Persisting only on success leaves the stored copy untouched when the PUT
                    // fails, and persisting before notifying lets the callback see the stored
                    // change.
                    persist(notification);
                    callback.onSuccess(request, response);
                }
            });
        }
    }

    /**
     * In local mode nothing is sent: the notification is persisted and the caller gets empty
     * request and response info synchronously, before this method returns.
     */
    public void updateRoomApplianceNotification(String locationId, String roomId, String applianceId, CloudApplianceNotificationModel notification, ListCallback callback) {
        if (AppSettings.Settings.useLocalData) {
            persist(notification);
            callback.onSuccess(new EmptyRequestInfo(), new EmptyResponseInfo());
        } else {
            NetworkManager networkManager = getNetworkManager();
            // The %n$s indexes fix each argument's position. For example, ids "12", "4" and "a9"
            // with notification id "n1" give baseUrl +
            // "v3/iot/locations/12/rooms/4/appliances/a9/notifications/n1".
            String url = ApiConstants.baseUrl + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/notifications/%4$s", locationId, roomId, applianceId, notification.getNotificationId());
            Type type = new TypeToken<CloudApplianceNotificationModel>() {}.getType();
            String json = getGson().toJson(notification, type);
            networkManager.put(url, json, ContentType.application_json, getHeaders(ContentType.application_json), new ListCallback() {
                @Override
                public void onFailure(Request request, Response response, IOException e) {
                    callback.onFailure(request, response, e);
                }

                @Override
                public void onSuccess(Request request, Response response) {
                    // Same order as the profile path: store first, then tell the caller.
                    persist(notification);
                    callback.onSuccess(request, response);
                }
            });
        }
    }

    @Override
    public void injectDependencies() {
        // Field injection has to run first, because setDependencies reads these fields and would
        // otherwise receive nulls.
        Application.getInstance().getComponent().getDataComponent().injectNotificationManager(this);
        super.setDependencies(realm, localRepository, gson, localFileStore, cloudNetwork, sharedPreferencesStore);
    }

    @Override
    public Class<CloudApplianceNotificationModel> getModelClass() {
        return CloudApplianceNotificationModel.class;
    }

    public List<CloudApplianceNotificationModel> getUnreadNotifications(String applianceId) {
        // Narrows this appliance's notifications to those whose is_read is false.
        return getRealm().findAll(queryForAppliance(applianceId).equalToBoolean("is_read", false));
    }

    public List<CloudApplianceNotificationModel> getFirmwareUpdateNotifications(ApplianceModel applianceModel) {
        QueryBuilder<CloudApplianceNotificationModel> builder = queryForAppliance(applianceModel.getAppliance_id());
        CloudApplianceNotificationType type = CloudApplianceNotificationType.FIRMWARE_UPDATE_GUARD;
        // Category and type both come from FIRMWARE_UPDATE_GUARD, so a notification must match
        // both fields of that kind to be returned.
        builder.andEqualTo("category", type.getCategory());
        builder.andEqualTo("type", type.getType());

        return getRealm().findAll(builder);
    }

    public Flowable<List<CloudApplianceNotificationModel>> observeNotifications(String applianceId) {
        QueryBuilder<CloudApplianceNotificationModel> builder = queryForAppliance(applianceId);
        return getRealm().observe(builder);
    }

    /**
     * Unlike observeNotifications, this is not limited to one appliance: it covers every unread
     * notification, ordered by category from highest to lowest.
     */
    public Flowable<List<CloudApplianceNotificationModel>> observeUnreadNotifications() {
        QueryBuilder<CloudApplianceNotificationModel> builder = getRealm().queryOf(CloudApplianceNotificationModel.class);
        builder.equalToBoolean("is_read", false);
        builder.sort("category", QueryBuilder.Sort.DESCENDING);
        return getRealm().observe(builder);
    }
}
