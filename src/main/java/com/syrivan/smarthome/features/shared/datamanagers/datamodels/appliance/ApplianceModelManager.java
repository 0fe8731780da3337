/*
 * Keeps the locally stored appliance records and calls the cloud appliance endpoints, whose URLs
 * are built from location, room and appliance ids under ApiConstants.BASE_URL. Network methods
 * send JSON through getNetworkManager() with getHeaders. The success paths for details, update,
 * rename, installer and delete write results back into the store through save or
 * dataStore.deleteAll. When AppSettings.Config.demoMode is on, several calls skip the network and
 * answer the callback with built-up models after a short delay. A copy of the current appliance is
 * pushed to applianceSubject, and setCurrentAppliance must run before isLoading or setLoading
 * because it creates loadingSubject.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels.appliance;

import android.annotation.SuppressLint;
import android.os.Handler;

import errorhandling.ErrorHandler;
import errorhandling.RequestTimer;

import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.IDataUpdate;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceCredentials;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.datamodel.appliance.SnoozeGuardPost;
import com.syrivan.smarthome.data.datamodel.appliance.data.Command;
import com.syrivan.smarthome.data.datamodel.appliance.data.Installer;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;
import com.syrivan.smarthome.data.dataobjects.CloudApplianceCommand;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceIntegrationModel;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceUpdateModel;
import com.syrivan.smarthome.data.dataobjects.appliance.GuardOfflineCheckDataModel;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.appliances.ApplianceDetailsListener;
import com.syrivan.smarthome.features.shared.datamanagers.datamodels.BaseModelManager;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import eg.a_2;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import responsehandling.ResponseHandler;
import datastore.DataStore;
import ff.f_2;
import network.NetworkManager;
import request.EmptyRequestInfo;
import request.Request;
import callback.ListCallback;
import callback.ResponseCallback;
import response.EmptyResponseInfo;
import response.Response;
import api.ApiConstants;
import api.ContentType;
import storage.LocalStore;
import logging.LogLevel;
import logging.Logger;
import settings.AppSettings;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplianceModelManager extends BaseModelManager<ApplianceModel> {

    /**
     * Starts as an empty ApplianceModel, so readers such as the snooze getters see a non-null
     * object before setCurrentAppliance is first called.
     */
    public ApplianceModel currentAppliance;
    public a_2<ApplianceModel> applianceSubject;
    /**
     * Not set in the constructor; only setCurrentAppliance assigns it, and it replaces it with a
     * new instance on each call with a non-null appliance.
     */
    public a_2<Boolean> loadingSubject;

    /**
     * Position in the demo update-status cycle used by sendNextStatusUpdate; it lives on the
     * instance so that consecutive demo polls advance, and it wraps from 4 back to 0.
     */
    public int statusStep = 0;

    @Inject
    public DataStore dataStore;
    @Inject
    public Logger logger;
    @Inject
    public Gson gson;
    @Named("localFile")
    @Inject
    public LocalStore localFileStorage;
    @Named("cloudNetworkManager")
    @Inject
    public NetworkManager cloudNetwork;
    @Named("sharedPreferences")
    @Inject
    public LocalStore preferences;
    @Inject
    public ErrorHandler converter;

    /**
     * The constructor fills currentAppliance and applianceSubject, but the injected fields stay
     * null until injectDependencies runs.
     */
    public ApplianceModelManager(DataManagerParams params) {
        super(params);

        currentAppliance = new ApplianceModel();
        applianceSubject = a_2.d();
    }

    @Override
    public void injectDependencies() {
        // Injection must come first, because setDependencies hands these fields to the base class
        // and calling it earlier would pass nulls.
        Application.getInstance().getComponent().getDataManagerComponent().inject(this);

        super.setDependencies(logger, dataStore, gson, localFileStorage, cloudNetwork, preferences);
    }

    @Override
    public Class<ApplianceModel> getModelClass() {
        return ApplianceModel.class;
    }

    public f_2<List<ApplianceModel>> observeAppliancesByRoom(int roomId){
        return getStore().observe(newQuery().a("roomId", roomId));
    }

    /**
     * Takes the first match, so with duplicate ids the order returned by findAll decides which
     * record is returned; a null or empty result gives null.
     */
    public ApplianceModel findApplianceById(String applianceId){
        List<ApplianceModel> models = findAll(newQuery().e("appliance_id", applianceId));
        return models != null && models.size() > 0 ? models.get(0) : null;
    }

    public List<ApplianceModel> findAppliancesByLocation(int locationId){
        return findAll(newQuery().a("locationId", locationId));
    }

    public List<ApplianceModel> findAppliancesByRoom(int roomId){
        return findAll(newQuery().a("roomId", roomId));
    }

    /**
     * No completion callback is passed, so callers get no signal when the removal finishes.
     */
    public void saveRoomId(int roomId) {
        // deletes the deletable appliances of the room from storage
        this.dataStore.deleteAll(newQuery().a("roomId", roomId).d("isDeletable", Boolean.TRUE), null);
    }

    /**
     * Only removes records: the deletable entries with this appliance_id are deleted, and the
     * callback runs from deleteAll's completion, so the list it receives is read after the
     * deletion.
     */
    public void saveApplianceAndNotify(ApplianceModel model, final IDataUpdate<ApplianceModel> callback) {
        dataStore.deleteAll(newQuery().e("appliance_id", model.getAppliance_id()).d("isDeletable", Boolean.TRUE), () -> notifyUpdate(callback));
    }

    /**
     * Reads with a fresh query that has no conditions added and hands that list to the callback; a
     * null callback skips the read entirely.
     */
    private void notifyUpdate(IDataUpdate callback){
        if(callback != null){
            callback.onUpdate(findAll(newQuery()));
        }
    }

    /**
     * Fetches the details endpoint and merges the reply into the passed appliance instead of
     * replacing it, so fields the merge does not touch keep their local values.
     */
    public void fetchApplianceDetails(final ApplianceModel appliance, final int locationId, final ApplianceDetailsListener listener, final ResponseCallback<ApplianceModel> callback) {
        getNetworkManager().get(ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/details", locationId, appliance.getRoomId(), appliance.getAppliance_id()),
                getHeaders(ContentType.application_json),
                new ResponseCallback<ApplianceModel>(ApplianceModel.class, gson) {
                    @Override
                    public void onError(Request req, Response resp, Exception ex) {
                        callback.onError(req, resp, ex);
                        ex.printStackTrace();
                    }

                    @Override
                    public void onResponse(Request req, Response resp, ApplianceModel model) {
                        try {
                            // The body is parsed a second time as raw JSON because notifications
                            // and errorType are read here apart from the typed model; a body that
                            // is not JSON throws and ends in callback.onError below.
                            JSONObject json = new JSONObject(resp.body());

                            JSONArray array = json.optJSONArray("notifications");
                            // org.json's optString returns an empty string for a missing key, and
                            // the isEmpty checks below treat that the same as no error.
                            String errorType = json.optString("errorType");
                            List<CloudApplianceNotificationModel> notifications = new ArrayList<>();

                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jNotification = array.optJSONObject(i);
                                    if (jNotification != null) {
                                        CloudApplianceNotificationModel applianceNotification = gson.fromJson(JSONObjectInstrumentation.toString(jNotification), CloudApplianceNotificationModel.class);
                                        // Each notification is stamped with the parent appliance's
                                        // id before it is collected; null array entries are
                                        // skipped.
                                        applianceNotification.setAppliance_id(appliance.getAppliance_id());
                                        notifications.add(applianceNotification);
                                    }
                                }
                            }

                            // Notifications are applied whether or not errorType is set; a missing
                            // or empty array gives an empty list.
                            appliance.setNotificationsAndCalculateFirstAndSecondNotifications(notifications);

                            // When an errorType is present, installer, status and latest data keep
                            // their stored values and only the notifications change.
                            if (errorType == null || errorType.isEmpty()) {
                                appliance.setInstaller(model.getInstaller());
                                appliance.setStatus(model.getStatus());
                                appliance.setData_latest(model.getData_latest());
                            }

                            // Saved before the listener calls so that the store already holds the
                            // new notifications; the snooze fields are merged after that and saved
                            // again.
                            save(appliance); // save current state

                            listener.onNotificationsLoaded(notifications);
                            listener.onNotificationsUpdated(notifications);

                            // The same errorType rule covers the snooze fields: any non-empty
                            // errorType leaves snoozed_until, snoozed_from and snooze_status
                            // untouched.
                            if (errorType == null || errorType.isEmpty()) {
                                appliance.setSnoozed_until(model.getSnoozed_until());
                                appliance.setSnoozed_from(model.getSnoozed_from());
                                appliance.setSnooze_status(model.getSnooze_status());
                                save(appliance);
                            }
                            // The callback gets the merged local appliance, not the model parsed
                            // from the response.
                            callback.onResponse(req, resp, appliance);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onError(req, resp, ex);
                        }
                    }
                });

    }

    /**
     * Outside demo mode, applianceId is used directly as the request address. In demo mode the
     * callback gets onSuccess with a null request and response after 3000 ms.
     */
    public void fetchAppliance(String applianceId, ListCallback callback) {
        if (!AppSettings.Config.demoMode) {
            getNetworkManager().get(applianceId,
                getHeaders(ContentType.application_json),
                callback);
        } else {
            // new Handler() with no argument binds to the calling thread's Looper, so demo mode
            // needs a caller running on a Looper thread.
            new Handler().postDelayed(
                    () -> signalEmptySuccessDelayed(callback),
                    3000);
        }
    }

    public static void signalEmptySuccessDelayed(ListCallback callback) {
        callback.onSuccess(null, null);
    }

    /**
     * Sends a PUT with the appliance's fields. Once the server answers, it saves the caller's
     * original object, which still holds its status and latest data.
     */
    public void updateAppliance(ApplianceModel appliance, final int locationId, final ResponseCallback<ApplianceModel> callback) {
        // The nulls below go onto the copy only, so the caller's object and what is later saved
        // keep status and data_latest.
        ApplianceModel model = appliance.copy(); // get a copy to avoid state changes
        // status and latest data are left out of the update
        model.setStatus(null);
        model.setData_latest(null);
        getNetworkManager().put(ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s", locationId, appliance.getRoomId(), appliance.getAppliance_id()),
                getGson().toJson(model, new TypeToken<ApplianceModel>(){}.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ResponseHandler(new RequestTimer(), converter, new ResponseCallback<ApplianceModel>(ApplianceModel.class, gson) {
                    @Override
                    public void onError(Request req, Response resp, Exception ex) {
                        callback.onError(req, resp, ex);
                        ex.printStackTrace();
                    }

                    @Override
                    public void onResponse(Request req, Response resp, ApplianceModel setting) {
                        save(appliance);

                        // The callback receives the server's parsed model, while the store
                        // receives the local appliance.
                        callback.onResponse(req, resp, setting);
                    }
                }));
    }

    /**
     * Stamps the device's time zone on the appliance as minutes from UTC, then POSTs it to the
     * room's appliance list; the passed appliance object is modified in place.
     */
    public void createAppliance(ApplianceIntegrationModel appliance, final ResponseCallback<ApplianceCredentials> callback) {
        GregorianCalendar gc = new GregorianCalendar();
        // getRawOffset leaves out daylight saving, so the value is the zone's standard offset. For
        // example, 3,600,000 ms at UTC+1 becomes "60" and 20,700,000 ms at UTC+5:45 becomes "345".
        // Zones west of UTC give negative strings, such as "-300" for UTC-5.
        Integer zoneOffset_ms = gc.getTimeZone().getRawOffset();
        long zoneOffset_min = TimeUnit.MINUTES.convert(zoneOffset_ms, TimeUnit.MILLISECONDS);
        appliance.getAppliance().setTimezone(Long.toString(zoneOffset_min));

        getNetworkManager().post(ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances", appliance.getLocationId(), appliance.getAppliance().getRoomId()),
                getGson().toJson(appliance.getAppliance(), new TypeToken<ApplianceModel>(){}.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                callback
        );
    }


    /**
     * Uses the same time-zone stamping as createAppliance, but POSTs to the prepareReintegrate
     * endpoint of the existing appliance id.
     */
    public void prepareReintegrate(ApplianceIntegrationModel appliance, final ResponseCallback<ApplianceCredentials> callback) {
        GregorianCalendar gc = new GregorianCalendar();
        Integer zoneOffset_ms = gc.getTimeZone().getRawOffset();
        long zoneOffset_min = TimeUnit.MINUTES.convert(zoneOffset_ms, TimeUnit.MILLISECONDS);
        appliance.getAppliance().setTimezone(Long.toString(zoneOffset_min));

        getNetworkManager().post(ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/prepareReintegrate", appliance.getLocationId(), appliance.getAppliance().getRoomId(), appliance.getAppliance().getAppliance_id()),
                getGson().toJson(appliance.getAppliance(), new TypeToken<ApplianceModel>(){}.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                callback
        );
    }

    /**
     * The local records are removed only after the server confirms the delete, and the caller's
     * onSuccess waits until that removal has completed; a failure leaves the store untouched.
     */
    public void deleteAppliance(String locationId, final ApplianceModel appliance, final ListCallback callback) {
        getNetworkManager().delete(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s", locationId, appliance.getRoomId(), appliance.getAppliance_id()),
                "",
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ListCallback() {
                    @Override
                    public void onFailure(Request req, Response resp, IOException ex) {
                        callback.onFailure(req, resp, ex);
                    }
                    @Override
                    public void onSuccess(Request req, Response resp) {
                        saveApplianceAndNotify(appliance, list -> notifySuccess(callback, req, resp, list));
                    }
                });
    }

    /**
     * The models list from the store is ignored; it is there so the method fits the IDataUpdate
     * lambda in deleteAppliance.
     */
    private static void notifySuccess(ListCallback callback, Request request, Response response, List<ApplianceModel> models) {
        callback.onSuccess(request, response);
    }

    /**
     * The new name is set on the caller's object before the request, so the object stays renamed
     * locally even if the PUT fails.
     */
    public void renameAppliance(final ApplianceModel appliance, final String newName, ListCallback callback) {
        appliance.setName(newName);
        updateAppliance(appliance, appliance.getLocationId(), new ResponseCallback<ApplianceModel>(ApplianceModel.class, getGson()) {
            @Override
            public void onError(Request req, Response resp, Exception ex) {
                ex.printStackTrace();

                // The original exception is not forwarded: onFailure receives null in its place,
                // and the stack trace is only printed.
                callback.onFailure(req, resp, null);
            }

            @Override
            public void onResponse(Request req, Response resp, ApplianceModel setting) {
                // updateAppliance's own success handler has already saved this same object before
                // this runs, so the store holds the new name before onSuccess fires.
                save(appliance);

                callback.onSuccess(req, resp);
            }
        });
    }

    /**
     * In demo mode no request is made; after 3000 ms on the main thread, the next built-up status
     * from sendNextStatusUpdate is delivered.
     */
    public void requestUpdateStatus(int locationId, int roomId, final String applianceId, final ResponseCallback<ApplianceUpdateModel> callback){
        if (!AppSettings.Config.demoMode) {
            getNetworkManager().get(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/updatestatus", locationId, roomId, applianceId),
                getHeaders(ContentType.application_json),
                callback);
        } else {
            Application.getInstance().runOnMainThreadDelayed(
                () -> sendNextStatusUpdate(callback),
                3000);
        }
    }

    // steps through the update states with fake data
    private void sendNextStatusUpdate(ResponseCallback<ApplianceUpdateModel> callback) {
        // Starting from statusStep 0, successive calls return READY, READY, WAITING, RUNNING,
        // FINISHED. At 4 the field is set to -1, so the increment below brings it back to 0 for
        // the next cycle. Any other value, for instance one set from outside since the field is
        // public, falls into default and returns READY.
        ApplianceUpdateModel dummyModel = new ApplianceUpdateModel();
        dummyModel.setSoftware_version("1.1");
        switch(statusStep) {
            case 0:
            case 1:
            default:
                dummyModel.setStatus(ApplianceUpdateModel.StatusTypes.READY.toString());
                break;
            case 2:
                dummyModel.setStatus(ApplianceUpdateModel.StatusTypes.WAITING.toString());
                break;
            case 3:
                dummyModel.setStatus(ApplianceUpdateModel.StatusTypes.RUNNING.toString());
                break;
            case 4:
                dummyModel.setStatus(ApplianceUpdateModel.StatusTypes.FINISHED.toString());
                statusStep = -1;
                break;
        }
        statusStep++;

        // Request and response are null here, so callbacks in demo mode must not read them.
        callback.onResponse(null, null, dummyModel);
    }

    /**
     * The body is a freshly built GuardOfflineCheckDataModel with nothing set in this method; demo
     * mode instead calls onSuccess with nulls after 3000 ms.
     */
    public void postApplianceUpdate(int locationId, int roomId, final String applianceId, final ListCallback callback){
        if (!AppSettings.Config.demoMode) {
            GuardOfflineCheckDataModel fwVersion = new GuardOfflineCheckDataModel();
            getNetworkManager().post(
                    ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/update", locationId, roomId, applianceId),
                    getGson().toJson(fwVersion, new TypeToken<GuardOfflineCheckDataModel>() {
                    }.getType()),
                    ContentType.application_json,
                    getHeaders(ContentType.application_json),
                    callback
            );
        } else {
            new Handler().postDelayed(
                    () -> signalEmptySuccess(callback),
                    3000);
        }
    }

    public static void signalEmptySuccess(ListCallback callback) {
        callback.onSuccess(null, null);
    }

    /**
     * Reads the command with a GET; in demo mode sendValveOpenCommand answers after 100 ms with a
     * command whose valve is open.
     */
    public void sendApplianceCommand(int locationId, int roomId, final String applianceId, final ResponseCallback<CloudApplianceCommand> callback){
        if (!AppSettings.Config.demoMode){
            getNetworkManager().get(
                    ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/command", locationId, roomId, applianceId),
                    getHeaders(ContentType.application_json),
                    callback);
        } else {
            new Handler().postDelayed(
                    () -> sendValveOpenCommand(applianceId, callback),
                    100);
        }
    }

    /**
     * Unlike signalEmptySuccess and the demo status helper, this passes EmptyRequestInfo and
     * EmptyResponseInfo instead of nulls.
     */
    public static void sendValveOpenCommand(String applianceId, ResponseCallback<CloudApplianceCommand> callback) {
        CloudApplianceCommand dummyModel = new CloudApplianceCommand();
        Command serverCommand = new Command();
        serverCommand.setValve_open(true);
        dummyModel.setCommand(serverCommand);
        dummyModel.setAppliance_id(applianceId);
        callback.onResponse(new EmptyRequestInfo(), new EmptyResponseInfo(), dummyModel);
    }

    /**
     * The lambda passes its emitter to waitForStatus, which makes one status request and ends the
     * emitter with either onNext followed by onComplete, or onError.
     */
    public f_2<ApplianceUpdateModel> observeUpdateStatus(int locationId, int roomId, String applianceId, ApplianceUpdateModel.StatusTypes status, boolean ignoreFailed) {
        return f_2.L(emitter -> waitForStatus(ignoreFailed, status, locationId, roomId, applianceId, emitter));
    }

    /**
     * Which replies are accepted depends on ignoreFailed; in both modes, some replies one step
     * past the expected status are accepted as well as an exact match.
     */
    private void waitForStatus(
            boolean ignoreFailed,
            ApplianceUpdateModel.StatusTypes status,
            int locationId,
            int roomId,
            String applianceId,
            final qk.b_2 emitter) {

        requestUpdateStatus(locationId, roomId, applianceId, new ResponseCallback<ApplianceUpdateModel>(ApplianceUpdateModel.class, gson) {
            @Override
            public void onError(Request req, Response resp, Exception ex) {
                emitter.onError(ex);
            }

            @Override
            public void onResponse(Request req, Response resp, ApplianceUpdateModel model) {

                // With ignoreFailed true, FAILED gets no special treatment and is accepted only as
                // an exact match. The extra accepted replies are RUNNING when WAITING is expected
                // and FINISHED when RUNNING is expected; READY and FINISHED need an exact match.
                if (ignoreFailed) {

                    if (model != null && model.getStatus() != null) {

                        logger.log(LogLevel.VERBOSE, ApplianceModelManager.class, "Response v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/updatestatus - ok. ignoreFailed: Expected status: " + status.toString() + ", received status:  " + model.getStatus());

                        String receivedStatus = model.getStatus();

                        if (receivedStatus.equals(status.toString())) {
                            emitter.onNext(model);
                            emitter.onComplete();
                        }
                        else if (status == ApplianceUpdateModel.StatusTypes.WAITING && receivedStatus.equals(ApplianceUpdateModel.StatusTypes.RUNNING.toString())) {
                            emitter.onNext(model);
                            emitter.onComplete();
                        }
                        else if (status == ApplianceUpdateModel.StatusTypes.RUNNING && receivedStatus.equals(ApplianceUpdateModel.StatusTypes.FINISHED.toString())) {
                            emitter.onNext(model);
                            emitter.onComplete();
                        }
                        else {
                            logger.log(LogLevel.ERROR, ApplianceModelManager.class, "Response v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/updatestatus - ignoreFailed WRONG STATUS!!!: Expected status: " + status.toString() + ", received status: " + model.getStatus());
                            // Any other status ends with an error; for example, expecting READY
                            // and receiving WAITING lands here.
                            emitter.onError(new Throwable("ignoreFailed received wrong status received status: " + model.getStatus()));
                        }
                    }
                    else {
                        logger.log(LogLevel.ERROR, ApplianceModelManager.class, "Response v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/updatestatus - ignoreFailed - Expected status: " + status.toString() + ", received empty response or status: ");
                        // In both modes, a null model or null status is treated as an error.
                        emitter.onError(new Throwable("received empty response or status"));
                    }
                } else {

                    // With ignoreFailed false, FAILED is accepted for every expected status, so
                    // callers must check the emitted model's status instead of assuming success.
                    if (model != null && model.getStatus() != null) {

                        logger.log(LogLevel.VERBOSE, ApplianceModelManager.class, "Response v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/updatestatus - ok. Expected status: " + status.toString() + ", received status:  " + model.getStatus());

                        String receivedStatus = model.getStatus();

                        if (receivedStatus.equals(status.toString()) || receivedStatus.equals(ApplianceUpdateModel.StatusTypes.FAILED.toString())) {
                            emitter.onNext(model);
                            emitter.onComplete();
                        } else {
                            // FAILED never reaches this point because the check above already
                            // accepted it, so in practice only RUNNING satisfies runningOrFailed.
                            // For example, expecting READY and receiving RUNNING emits, while
                            // expecting RUNNING and receiving FINISHED ends in an error.
                            boolean runningOrFailed = receivedStatus.equals(ApplianceUpdateModel.StatusTypes.RUNNING.toString()) || receivedStatus.equals(ApplianceUpdateModel.StatusTypes.FAILED.toString());
                            if (status == ApplianceUpdateModel.StatusTypes.READY && runningOrFailed) {
                                emitter.onNext(model);
                                emitter.onComplete();
                            }
                            else if (status == ApplianceUpdateModel.StatusTypes.WAITING && runningOrFailed) {
                                emitter.onNext(model);
                                emitter.onComplete();
                            }
                            else {
                                logger.log(LogLevel.ERROR, ApplianceModelManager.class, "Response v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/updatestatus - WRONG STATUS!!!: Expected status: " + status.toString() + ", received status: " + model.getStatus());
                                emitter.onError(new Throwable("received wrong status received status: " + model.getStatus()));
                            }
                        }
                    }
                    else {
                        logger.log(LogLevel.ERROR, ApplianceModelManager.class, "Response v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/updatestatus - Expected status: " + status.toString() + ", received empty response or status: ");
                        emitter.onError(new Throwable("received empty response or status"));
                    }
                }
            }
        });
    }

    /**
     * A null appliance leaves everything unchanged, including loadingSubject.
     */
    public void setCurrentAppliance(ApplianceModel appliance) {

        if (appliance != null) {
            // A copy is stored, so later edits to the passed object do not change the current
            // appliance until this is called again.
            this.currentAppliance = appliance.copy();

            applianceSubject.onNext(this.currentAppliance);

            // A new loadingSubject is made on each call, so anything holding the previous instance
            // no longer sees later setLoading values.
            loadingSubject = a_2.d();
            loadingSubject.onNext(false);
        }
    }

    public ApplianceModel getCurrentAppliance() {
        return currentAppliance;
    }

    public f_2<ApplianceModel> observeCurrentAppliance() {
        return applianceSubject.toFlowable(ff.a_2.LATEST);
    }



    /**
     * Gives the length of the snooze window in milliseconds, or 0 when snoozed_until is missing or
     * empty or a timestamp fails to parse.
     */
    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    public Long getSnoozeDurationMillis() {
        Long duration = 0L;
        if (currentAppliance != null && currentAppliance.getSnoozed_until() != null && !currentAppliance.getSnoozed_until().isEmpty()) {
            // Times are read as GMT. DateFormat.parse(String) stops at the first character it
            // cannot use, so the offset text left by the replace below is not read. For example, a
            // snoozed_from of 10:00:00.000 and a snoozed_until of 10:30:00.000 on the same day
            // give 1,800,000.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date snoozedUntil = null;
            Date snoozedFrom = null;

            try {
                snoozedUntil = sdf.parse(currentAppliance.getSnoozed_until().replace("Z", "+0000"));
                // snoozed_from is parsed in the same step, so it has to be present whenever
                // snoozed_until is set.
                snoozedFrom = sdf.parse(currentAppliance.getSnoozed_from().replace("Z", "+0000"));

                duration = (snoozedUntil != null ? snoozedUntil.getTime() : 0L) - (snoozedFrom != null ? snoozedFrom.getTime() : 0L);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        return duration;
    }

    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    public String getSnoozeRemainingMillis() {
        String duration = "0";
        if (currentAppliance != null && currentAppliance.getSnoozed_until() != null && !currentAppliance.getSnoozed_until().isEmpty()) {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date snoozedUntil = null;
            Date now = new Date(System.currentTimeMillis());

            try {
                snoozedUntil = sdf.parse(currentAppliance.getSnoozed_until().replace("Z", "+0000"));
                long timeDiff = (snoozedUntil != null ? snoozedUntil.getTime() : 0L) - now.getTime();
                if (timeDiff > 0) {
                    // new Date(0).getTime() is 0, so the subtraction leaves timeDiff unchanged.
                    duration = String.valueOf(timeDiff - new Date(0).getTime());
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        return duration;
    }

    /**
     * Wraps duration in SnoozeGuardPost and sends it with a PUT to the snooze endpoint; the
     * callback gets the raw result, and nothing is saved locally.
     */
    public void postSnooze(ApplianceModel appliance, Integer duration, final ListCallback callback) {
        String url = String.format(ApiConstants.BASE_URL + "v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/snooze", appliance.getLocationId(), appliance.getRoomId(), appliance.getAppliance_id());
        String data = getGson().toJson(new SnoozeGuardPost(duration), new TypeToken<SnoozeGuardPost>() {
        }.getType());
        getNetworkManager().put(
            url,
            data,
            ContentType.application_json,
            getHeaders(ContentType.application_json),
            callback
        );
    }

    /**
     * Sends a DELETE with no body to the same snooze endpoint that postSnooze PUTs to; the local
     * record is not changed here.
     */
    public void snoozeAppliance(ApplianceModel applianceToUpdate, ListCallback callback){
        String url = String.format(ApiConstants.BASE_URL + "v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/snooze",
                applianceToUpdate.getLocationId(),
                applianceToUpdate.getRoomId(),
                applianceToUpdate.getAppliance_id());

        getNetworkManager().delete(url, null, ContentType.application_json, getHeaders(ContentType.application_json), callback);
    }

    /**
     * Depends on loadingSubject, which exists only after setCurrentAppliance has run with a
     * non-null appliance.
     */
    public boolean isLoading() {
        return loadingSubject.e();
    }

    public void setLoading(boolean isLoading) {
        loadingSubject.onNext(isLoading);
    }

    /**
     * POSTs an empty body to the pressure measurement endpoint. On failure the wrapper prints the
     * stack trace before passing the outcome through; success is passed through unchanged.
     */
    public void measurePressure(ApplianceModel appliance, final ListCallback callback){

        getNetworkManager().post(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/pressuremeasurement", appliance.getLocationId(), appliance.getRoomId(), appliance.getAppliance_id()),
                "",
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ListCallback() {
                    @Override
                    public void onFailure(Request req, Response resp, IOException ex) {
                        ex.printStackTrace();
                        callback.onFailure(req, resp, ex);
                    }
                    @Override
                    public void onSuccess(Request req, Response resp) {
                        callback.onSuccess(req, resp);
                    }
                });
    }

    /**
     * Outside demo mode, the given command is POSTed as it is; in demo mode sendValveCommandCopy
     * answers after 100 ms and echoes back the sent valve_open value.
     */
    public void sendCommandWithDelay(CloudApplianceCommand sendModel, int locationId, int roomId, String applianceId, final ResponseCallback<CloudApplianceCommand> callback){
        if(!AppSettings.Config.demoMode) {
            getNetworkManager().post(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/command", locationId, roomId, applianceId),
                getGson().toJson(sendModel, new TypeToken<CloudApplianceCommand>() {
                }.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                callback
            );
        } else {
            new Handler().postDelayed(
                    () -> sendValveCommandCopy(sendModel, applianceId, callback),
                    100);
        }
    }

    /**
     * Only valve_open is copied from sendModel, and sendModel.getCommand() must be non-null or
     * this throws inside the Handler callback.
     */
    public static void sendValveCommandCopy(CloudApplianceCommand sendModel, String applianceId, ResponseCallback<CloudApplianceCommand> callback) {
        CloudApplianceCommand dummyModel = new CloudApplianceCommand();
        Command serverCommand = new Command();
        serverCommand.setValve_open(sendModel.getCommand().isValve_open());
        dummyModel.setCommand(serverCommand);
        dummyModel.setAppliance_id(applianceId);
        callback.onResponse(new EmptyRequestInfo(), new EmptyResponseInfo(), dummyModel);
    }

    /**
     * On server success the appliance holds a copy of installer, so later changes to the caller's
     * Installer do not reach the stored record.
     */
    public void updateInstaller(final Installer installer, int locationId, int roomId, final ApplianceModel appliance, final ListCallback callback) {

        getNetworkManager().put(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s/appliances/%3$s/installer", locationId, roomId, appliance.getAppliance_id()),
                gson.toJson(installer, new TypeToken<Installer>() {
                }.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ListCallback() {
                    @Override
                    public void onFailure(Request req, Response resp, IOException ex) {
                        ex.printStackTrace();
                        callback.onFailure(req, resp, ex);
                    }

                    @Override
                    public void onSuccess(Request req, Response resp) {
                        appliance.setInstaller(installer.copy());
                        save(appliance);
                        // setCurrentAppliance is routed through runOnMainThread, and because it
                        // also replaces loadingSubject, any earlier loading state is reset to
                        // false.
                        Application.getInstance().runOnMainThread(() -> setCurrentAppliance(appliance));
                        callback.onSuccess(req, resp);
                    }
                });
    }
}
