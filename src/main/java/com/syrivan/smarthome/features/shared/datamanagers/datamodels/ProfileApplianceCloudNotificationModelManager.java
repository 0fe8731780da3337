/*
 * Syncs the user's cloud notifications between the API under v3/iot/profile/notifications and the
 * local data store. The fetch methods request a page or a single notification, remove types 500 to
 * 599 from pages, and store the results. updateNotification and saveNotification send a DELETE or
 * a PUT and mirror the change locally on success. A 429 response makes either of those two
 * reschedule itself through retryLater, carrying the caller's callback along. When
 * AppSettings.Debug.MOCKED_DATA is set, the fetch methods read JSON files from the local file
 * store instead of the network. initialize must run before any other call, because it injects the
 * dependencies and hands them to the base class.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels;

import handlers.ErrorHandler;

import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;
import com.syrivan.smarthome.data.datamodel.notification.ProfileCloudApplianceNotifications;
import com.syrivan.smarthome.data.datamodel.notification.ProfileCloudNotificationModel;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import api.ApiConstants;
import api.ContentType;

import callbacks.ListCallback;
import callbacks.ResponseCallback;

import localstore.LocalStore;

import logging.Logger;

import network.NetworkManager;

import request.EmptyRequestInfo;
import request.Request;

import response.EmptyResponseInfo;
import response.Response;

import rx.Flowable;

import settings.AppSettings;

import storage.DataStore;
import storage.QueryBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

@Instrumented
public class ProfileApplianceCloudNotificationModelManager extends BaseModelManager<ProfileCloudNotificationModel> {
    /**
     * This and the injected fields below are null until initialize injects them; setDependencies
     * then forwards them to the base class.
     */
    @Inject
    public Logger logger;

    @Inject
    public DataStore dataStore;

    @Inject
    public Gson gson;

    @Inject
    public ErrorHandler errorHandler;

    @Inject
    @Named("localFile")
    public LocalStore localFile;

    @Inject
    @Named("cloudNetworkManager")
    public NetworkManager cloudNetworkManager;

    @Inject
    @Named("sharedPreferences")
    public LocalStore sharedPreferences;

    /**
     * Set from the remaining count of each successful network page fetch. The mocked path never
     * updates it, so it stays 0 until a real page arrives.
     */
    public int remainingNotifications;


    public ProfileApplianceCloudNotificationModelManager(DataManagerParams params) {
        super(params);
    }

    @Override
    public void initialize() {
        // Initialize variables
        Application.getInstance().getComponent().getDataManagerComponent()
                .injectProfileApplianceCloudNotificationModelManager(this);

        // Every network and store call below goes through the base-class getters, so this must run
        // first.
        super.setDependencies(logger, dataStore, gson, localFile, cloudNetworkManager, sharedPreferences);
    }

    @Override
    public Class<ProfileCloudNotificationModel> getModelClass() {
        return ProfileCloudNotificationModel.class;
    }

    /**
     * Field-by-field copy. notification_id maps to id and notification_type maps to type; every
     * other field keeps its name.
     */
    public CloudApplianceNotificationModel toApplianceModel(ProfileCloudNotificationModel profileModel) {
        CloudApplianceNotificationModel model = new CloudApplianceNotificationModel();
        model.setId(profileModel.getNotification_id());
        model.setAppliance_id(profileModel.getAppliance_id());
        model.setIs_read(profileModel.is_read());
        model.setTimestamp(profileModel.getTimestamp());
        model.setCategory(profileModel.getCategory());
        model.setType(profileModel.getNotification_type());
        model.setCloudTitle(profileModel.getCloudTitle());
        model.setCloudMessage(profileModel.getCloudMessage());
        model.setAppliance_name(profileModel.getAppliance_name());
        model.setLocation_name(profileModel.getLocation_name());
        model.setInsurance_name(profileModel.getInsurance_name());
        model.setInsurance_email(profileModel.getInsurance_email());
        model.setInsurance_hotline(profileModel.getInsurance_hotline());
        model.setWeb_url(profileModel.getWeb_url());
        model.setButton_label(profileModel.getButton_label());
        model.setTitle(profileModel.getTitle());
        model.setDescription(profileModel.getDescription());

        return model;
    }

    /**
     * Inverse of toApplianceModel: notification_id comes from getNotificationId, and getType goes
     * into notification_type.
     */
    public ProfileCloudNotificationModel toProfileModel(CloudApplianceNotificationModel applianceModel) {
        ProfileCloudNotificationModel profileModel = new ProfileCloudNotificationModel();
        profileModel.setNotification_id(applianceModel.getNotificationId());
        profileModel.setAppliance_id(applianceModel.getAppliance_id());
        profileModel.set_read(applianceModel.is_read());
        profileModel.setTimestamp(applianceModel.getTimestamp());
        profileModel.setCategory(applianceModel.getCategory());
        profileModel.setNotification_type(applianceModel.getType());
        profileModel.setCloudTitle(applianceModel.getCloudTitle());
        profileModel.setCloudMessage(applianceModel.getCloudMessage());
        profileModel.setAppliance_name(applianceModel.getAppliance_name());
        profileModel.setLocation_name(applianceModel.getLocation_name());
        profileModel.setInsurance_name(applianceModel.getInsurance_name());
        profileModel.setInsurance_email(applianceModel.getInsurance_email());
        profileModel.setInsurance_hotline(applianceModel.getInsurance_hotline());
        profileModel.setWeb_url(applianceModel.getWeb_url());
        profileModel.setButton_label(applianceModel.getButton_label());
        profileModel.setTitle(applianceModel.getTitle());
        profileModel.setDescription(applianceModel.getDescription());

        return profileModel;
    }

    /**
     * Called only from the mocked fetch, through execute.
     */
    private void applyNotifications(ProfileCloudApplianceNotifications notifications) {
        // Store the records
        this.replaceAll(notifications.getNotifications());
    }

    /**
     * Repeats the request once after RETRY_DELAY on a new Timer thread; isUpdate true picks
     * updateNotification, otherwise saveNotification. The caller's callback is passed through, so
     * it fires with the outcome of the attempt that finally does not get a 429; another 429
     * schedules a further retry.
     */
    public final void retryLater(boolean isUpdate, ProfileCloudNotificationModel notification, ListCallback cb) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isUpdate) {
                    updateNotification(notification, cb);
                } else {
                    saveNotification(notification, cb);
                }
                // Cancelling after the single run lets the Timer's background thread end.
                timer.cancel();
            }
        }, AppSettings.RateLimit.RETRY_DELAY);
    }

    /**
     * Sends a DELETE with the serialized notification as the body. On success, the matching local
     * row is deleted by notification_id before the callback runs.
     */
    public void updateNotification(ProfileCloudNotificationModel notification, ListCallback cb) {
        NetworkManager nm = getNetworkManager();

        String url = ApiConstants.BASE_URL + String.format("v3/iot/profile/notifications/%1$s", notification.getNotification_id());
        String body = this.getGson().toJson(notification, new TypeToken<ProfileCloudNotificationModel>() {
        }.getType());

        nm.delete(url, body, ContentType.application_json, getHeaders(ContentType.application_json),
                new ListCallback() {
                    @Override
                    public void onFailure(Request request, Response response, IOException e) {
                        // Too many requests: retry later
                        if (response != null && response.getStatusCode() == 429) {
                            // isUpdate true routes the retry back through this method.
                            retryLater(true, notification, cb);
                        } else {
                            cb.onFailure(request, response, e);
                        }
                    }

                    @Override
                    public void onSuccess(Request request, Response response) {
                        getDataStore().delete(query().equalToString("notification_id", notification.getNotification_id()),
                                null);
                        cb.onSuccess(request, response);
                    }
                });
    }

    /**
     * Fetches one page of notifications. Example: with dbPagination false and token abc, the
     * request goes to v3/iot/profile/notifications?pageSize=10&continuationToken=abc; with
     * dbPagination true the size is 20, and a null token leaves the parameter out. The filtered
     * page goes to storeAll when dbPagination is set and to replaceAll otherwise.
     */
    public void fetchNotifications(String continuationToken, boolean dbPagination, ResponseCallback<ProfileCloudApplianceNotifications> callback) {
        if (AppSettings.Debug.MOCKED_DATA) {
            try {
                JSONObject json = new JSONObject(this.localFile.read("mockednotificationslist.json"));
                ProfileCloudApplianceNotifications notifications = gson.fromJson(JSONObjectInstrumentation.toString(json), ProfileCloudApplianceNotifications.class);

                execute(() -> applyNotifications(notifications));

                if (callback != null) {
                    callback.onSuccess(new EmptyRequestInfo(), new EmptyResponseInfo(), notifications);
                }
            } catch (Exception e) {
                // Any exception while reading or parsing the mock file is printed, and the
                // callback is never called.
                e.printStackTrace();
            }
        } else {
            int pageSize = dbPagination ? 20 : 10;

            String urlPattern = "v3/iot/profile/notifications?pageSize=%1$s";
            String params = String.format(urlPattern, String.valueOf(pageSize));
            if (continuationToken != null) {
                params += String.format("&continuationToken=%1$s", continuationToken);
            }

            getNetworkManager().get(ApiConstants.BASE_URL + params, getHeaders(ContentType.application_json), new ResponseCallback<ProfileCloudApplianceNotifications>(ProfileCloudApplianceNotifications.class, getGson()) {
                @Override
                public void onError(Request request, Response response, Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        // Errors reach the caller wrapped in an IOException whose cause is the
                        // original exception.
                        callback.onError(request, response, new IOException(e));
                    }
                }

                @Override
                public void onSuccess(Request request, Response response, ProfileCloudApplianceNotifications model) {

                    // Filtering happens before storing, so types 500 to 599 never reach the local
                    // store.
                    ArrayList<ProfileCloudNotificationModel> notifications = filterNotifications(model);

                    remainingNotifications = model.getRemaining_notifications();

                    if (dbPagination) {
                        storeAll(notifications);
                    } else {
                        replaceAll(notifications);
                    }

                    if (callback != null) {
                        // The model handed back carries the filtered list in place of the server's
                        // list.
                        model.setNotifications(notifications);
                        callback.onSuccess(request, response, model);
                    }
                }
            });


        }
    }

    /**
     * Filters out notifications of types 500 to 599
     */
    public final ArrayList<ProfileCloudNotificationModel> filterNotifications(ProfileCloudApplianceNotifications model) {
        // Example: types 499, 503 and 600 keep 499 and 600. A null model, a null list or an empty
        // list gives an empty list, never null.
        ArrayList<ProfileCloudNotificationModel> notifications = new ArrayList<>();

        if (model != null && model.getNotifications() != null && !model.getNotifications().isEmpty()) {
            for (ProfileCloudNotificationModel notification : model.getNotifications()) {
                if (notification.getNotification_type() < 500 || notification.getNotification_type() > 599) {
                    notifications.add(notification);
                }
            }
        }
        return notifications;
    }

    /**
     * Requests one notification by notification_id and saves the parsed result locally before
     * calling back. In mocked-data mode it is read from a local JSON file instead, and a failure
     * there is only printed, with no callback.
     */
    public void fetchNotification(ProfileCloudNotificationModel notification, ResponseCallback<ProfileCloudNotificationModel> callback) {
        if (AppSettings.Debug.MOCKED_DATA) {
            try {
                JSONObject json = new JSONObject(this.localFile.read("mockednotification.json"));
                ProfileCloudNotificationModel data = gson.fromJson(JSONObjectInstrumentation.toString(json), ProfileCloudNotificationModel.class);

                save(data);

                if (callback != null) {
                    callback.onSuccess(new EmptyRequestInfo(), new EmptyResponseInfo(), data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getNetworkManager().get(ApiConstants.BASE_URL + String.format("v3/iot/profile/notifications/%1$s", notification.getNotification_id()),
                    getHeaders(ContentType.application_json), new ResponseCallback<ProfileCloudNotificationModel>(ProfileCloudNotificationModel.class, getGson()) {
                        @Override
                        public void onError(Request request, Response response, Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onError(request, response, new IOException(e));
                            }
                        }

                        @Override
                        public void onSuccess(Request request, Response response, ProfileCloudNotificationModel model) {
                            save(model);

                            if (callback != null) {
                                callback.onSuccess(request, response, model);
                            }
                        }
                    });
        }
    }

    /**
     * Builds a store query for unread notifications only, sorted by category from highest to
     * lowest, and returns the data store's observation of it.
     */
    public Flowable<List<ProfileCloudNotificationModel>> getUnreadNotifications() {
        QueryBuilder<ProfileCloudNotificationModel> namedQuery = getDataStore().createQuery(ProfileCloudNotificationModel.class);
        namedQuery.equalTo("is_read", false); // Only unread
        namedQuery.sort("category", QueryBuilder.SortOrder.DESCENDING);
        return getDataStore().observe(namedQuery);
    }

    /**
     * Takes the first match, or null when there is no match or the fetch returns null.
     */
    public final ProfileCloudNotificationModel findNotification(String notificationId) {
        List<ProfileCloudNotificationModel> list = getDataStore().fetch(query().equalToString("notification_id", notificationId));
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    public int getRemainingNotifications() {
        return remainingNotifications;
    }

    /**
     * Changes only the local record, with nothing sent to the server; an unknown id does nothing.
     */
    public void markAsRead(String notificationId) {
        ProfileCloudNotificationModel model = findNotification(notificationId);
        if (model != null) {
            model.set_read(true);
            this.save(model);
        }
    }

    /**
     * Sends the notification with a PUT. On success, the argument itself, not a parsed response,
     * is saved locally. A 429 is retried through retryLater with isUpdate false, which comes back
     * here.
     */
    public void saveNotification(ProfileCloudNotificationModel notification, ListCallback callback) {
        NetworkManager nm = this.getNetworkManager();

        String url = ApiConstants.BASE_URL + String.format("v3/iot/profile/notifications/%1$s", notification.getNotification_id());
        String body = this.getGson().toJson(notification, new TypeToken<ProfileCloudNotificationModel>() {
        }.getType());

        nm.put(url, body, ContentType.application_json, this.getHeaders(ContentType.application_json), new ListCallback() {
            @Override
            public void onFailure(Request request, Response response, IOException e) {
                // Too many requests: retry later
                if (response != null && response.getStatusCode() == 429) {
                    retryLater(false, notification, callback);
                } else {
                    callback.onFailure(request, response, e);
                }
            }

            @Override
            public void onSuccess(Request request, Response response) {
                save(notification);
                callback.onSuccess(request, response);
            }
        });
    }

}
