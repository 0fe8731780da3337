/*
 * Keeps room records in the local data store in step with the cloud rooms API for one location.
 * Reads go straight to the store through query() filters on locationId or id. Writes (update,
 * create, delete, threshold changes) send a Gson-built JSON request to a URL under
 * ApiConstants.BASE_URL, and touch the store only from the response callbacks. A local room delete
 * first moves the room's appliances to the location's one non-deletable room. Long values are kept
 * together as one JSON string under a single shared-preferences key, and the injected fields stay
 * null until inject() runs.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels;

import android.text.TextUtils;

import types.RoomType;

import tracking.ErrorHandler;
import tracking.RequestTimer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.IDataUpdate;
import com.syrivan.smarthome.data.datamodel.RoomModel;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.datamodel.appliance.CloudApplianceThreshold;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;

import handlers.JsonResponseHandler;
import handlers.ResponseHandler;

import database.DataStore;
import database.QueryBuilder;

import reactive.Flowable;

import network.NetworkManager;

import requests.Request;

import callbacks.ListCallback;
import callbacks.ResponseCallback;

import responses.Response;

import api.ApiConstants;
import api.ContentType;

import logging.Logger;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import storage.LocalStore;

/**
 * Most methods reach the injected objects through base-class getters such as getNetworkManager()
 * and getGson(); errorHandler and sharedPreferences are read directly from the fields below.
 */
public class RoomModelManager extends BaseModelManager<RoomModel> {

    @Inject
    public Gson gson;
    @Inject
    public Logger logger;
    @Inject
    public DataStore dataStore;
    @Inject
    @Named("cloudNetworkManager")
    public NetworkManager networkManager;
    @Inject
    @Named("sharedPreferences")
    public LocalStore sharedPreferences;
    @Inject
    @Named("localFile")
    public LocalStore localStore;
    @Inject
    public ErrorHandler errorHandler;

    /**
     * Held only in memory through getCurrentRoom and setCurrentRoom; nothing in this class writes
     * it to the store, and it is null until setCurrentRoom is called.
     */
    public RoomModel currentRoom;

    public RoomModelManager(DataManagerParams params) {
        super(params);
    }

    /**
     * Returns the argument unchanged when some RoomType constant has that value, and OTHER's value
     * for any number that no constant carries.
     */
    public int getRoomTypeValue(int roomType) {
        for (RoomType roomTypes : RoomType.values()) {
            if (roomType == roomTypes.getValue()) {
                return roomTypes.getValue();
            }
        }
        return RoomType.OTHER.getValue();
    }

    public RoomModel getCurrentRoom() {
        return currentRoom;
    }

    public void setCurrentRoom(RoomModel currentRoom) {
        this.currentRoom = currentRoom;
    }

    /**
     * One-off synchronous read of every stored room whose locationId column equals the argument,
     * as returned by queryList.
     */
    public List<RoomModel> getRoomsByLocationId(int locationId) {
        return queryList(query()
                .where("locationId", locationId));
    }

    /**
     * Uses the same filter as getRoomsByLocationId, but returns the data store's observe stream
     * instead of a single list.
     */
    public Flowable<List<RoomModel>> observeRoomsByLocationId(int locationId) {
        return getDataStore().observe(query()
                .where("locationId", locationId));
    }

    public RoomModel getRoomById(int id) {
        List<RoomModel> result = queryList(query()
                .where("id", id));
        // A room is returned only when exactly one row matches; a null list, no match or duplicate
        // ids all give null.
        if (result != null && result.size() == 1) {
            return result.get(0);
        }
        return null;
    }

    /**
     * The passed model is changed in place before the request is sent, so the caller's object
     * holds the new name and type even when the PUT fails.
     */
    public void updateRoom(final RoomModel roomModel, String newRoomName, int newRoomType, final ListCallback callback) {
        roomModel.setName(newRoomName);
        roomModel.setRoom_type(newRoomType);

        // PUTs the whole serialized model to the room URL built from the model's own locationId
        // and id.
        getNetworkManager().put(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s", roomModel.getLocationId(), roomModel.getId()),
                getGson().toJson(roomModel, new TypeToken<RoomModel>() {
                }.getType()), ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ResponseHandler(new RequestTimer(), errorHandler, new ResponseCallback<RoomModel>(RoomModel.class, getGson()) {

                    @Override
                    public void onError(Request request, Response response, Exception exception) {
                        exception.printStackTrace();
                        // The caller's failure handler receives null as the exception here, while
                        // the real exception is only printed.
                        callback.onFailure(request, response, null);
                    }

                    @Override
                    public void onResult(Request request, Response response, RoomModel roomModelResponse) {
                        // The location id is copied from the request model onto the server's
                        // response before it is saved, so the stored row keeps its location link.
                        roomModelResponse.setLocationId(roomModel.getLocationId());
                        saveLocal(roomModelResponse);

                        callback.onSuccess(request, response);
                    }
                }));
    }

    /**
     * Sends a DELETE with the room as the body, and removes the room locally through deleteRoom
     * only on success. The caller's onSuccess runs from deleteRoom's listener, with the original
     * request and response.
     */
    public void patchRoom(final int locationId, final RoomModel roomModel, final ListCallback callback) {
        getNetworkManager().delete(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s", locationId, roomModel.getId()),
                getGson().toJson(roomModel, new TypeToken<RoomModel>() {
                }.getType()), ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ResponseHandler(new RequestTimer(), errorHandler, new ListCallback() {

                    @Override
                    public void onSuccess(Request request, Response response) {
                        deleteRoom(roomModel,
                                list -> {
                                    callback.onSuccess(request, response);
                                });
                    }

                    @Override
                    public void onFailure(Request request, Response response, IOException e) {
                        callback.onFailure(request, response, e);
                    }
                }));
    }

    /**
     * Builds a new request model with type fixed at 0 and the given room_type, POSTs it to the
     * location's rooms collection, and passes the server's created room to the caller.
     */
    public void createRoom(final int locationId, String roomName, int roomType, final ResponseCallback<RoomModel> callback) {
        RoomModel roomModelRequest = new RoomModel();
        roomModelRequest.setName(roomName);
        roomModelRequest.setType(0);
        roomModelRequest.setRoom_type(roomType);
        getNetworkManager().post(
                ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms", locationId),
                getGson().toJson(roomModelRequest, new TypeToken<RoomModel>() {
                }.getType()), ContentType.application_json,
                getHeaders(ContentType.application_json),
                new JsonResponseHandler<>(new RequestTimer(), errorHandler, new ResponseCallback<RoomModel>(RoomModel.class, getGson()) {

                    @Override
                    public void onError(Request request, Response response, Exception exception) {
                        callback.onError(request, response, exception);
                    }

                    @Override
                    public void onResult(Request request, Response response, RoomModel roomModelResponse) {

                        // The locationId assignment and the insert are queued onto the main
                        // thread, but callback.onResult below runs at once on the current thread.
                        // The caller can therefore get the room before it is in the store.
                        Application.getInstance().runOnMainThread(
                                () -> {
                                    roomModelResponse.setLocationId(locationId);
                                    insertLocal(roomModelResponse);
                                });

                        callback.onResult(request, response, roomModelResponse);
                    }
                }));
    }

    /**
     * roomModel must carry its locationId, because the non-deletable room is looked up by that
     * value.
     */
    public void deleteRoom(RoomModel roomModel, IDataUpdate<RoomModel> updateListener) {
        int locationId = roomModel.getLocationId();
        List<RoomModel> rooms = queryList(query()
                .where("locationId", locationId)
                .and("isDeletable", false));

        // the room's appliances move to the location's single non-deletable room
        if (rooms != null && rooms.size() == 1) {
            // Reached only when exactly one non-deletable room matches. With zero or several
            // matches, every appliance keeps its old roomId.
            RoomModel nonDeletableRoom = rooms.get(0);
            QueryBuilder queryBuilder = getDataStore().from(ApplianceModel.class).where("roomId", roomModel.getId());
            List<ApplianceModel> appliances = getDataStore().find(queryBuilder);
            for (ApplianceModel appliance : appliances) {
                // Each appliance gets its own store transaction around setRoomId, and the handle
                // returned by transaction is closed at once.
                getDataStore().transaction(new Runnable() {
                    @Override
                    public void run() {
                        appliance.setRoomId(nonDeletableRoom.getId());
                    }
                }, null).close();
            }
        }

        // Runs in every case, whether or not any appliance was moved.
        super.delete(roomModel, updateListener);
    }

    /**
     * Reads one key from the JSON object stored as a string under SP_GSH8. A missing string, a
     * missing key, a non-numeric value or any thrown error all give 0, so 0 cannot be told apart
     * from a stored zero.
     */
    public long getStoredLong(String key) {
        long storedLong = 0;
        try {
            String jsonString = sharedPreferences.getString("SP_GSH8");
            if (!TextUtils.isEmpty(jsonString)) {
                JsonObject jsonObject = (JsonObject) JsonParser.parseString(jsonString);
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement != null) {
                    storedLong = jsonElement.getAsLong();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return storedLong;
    }

    /**
     * Read, modify and write of the same JSON string: the object is parsed, the key is replaced
     * and the whole object is written back, so other keys survive. If the stored string is not a
     * JSON object, the cast throws, the error is printed and nothing is written.
     */
    public void saveLongValue(long longValue, String key) {
        try {
            JsonObject jsonObject;
            String jsonString = sharedPreferences.getString("SP_GSH8");
            if (!TextUtils.isEmpty(jsonString)) {
                jsonObject = (JsonObject) JsonParser.parseString(jsonString);
                // Removing the key before adding it leaves exactly one entry for it.
                jsonObject.remove(key);
                jsonObject.addProperty(key, longValue);
            } else {
                jsonObject = new JsonObject();
                jsonObject.addProperty(key, longValue);
            }
            sharedPreferences.putString("SP_GSH8", jsonObject.toString());

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Temperature max thresholds set the room's max temperature, and humidity max thresholds set
     * its type. When several thresholds of one kind appear, the last one in the list wins. No
     * request is sent when the list is null or empty, or when the appliance's room is not in the
     * store.
     */
    public void updateRoomThresholds(int locationId, ApplianceModel appliance) {
        // getConfig() must return non-null, because the null check covers only the thresholds
        // list.
        List<CloudApplianceThreshold> thresholds = appliance.getConfig().getThresholds();
        if (thresholds != null && thresholds.size() > 0) {
            RoomModel roomModel = findById(appliance.getRoomId());
            if (roomModel == null) {
                return;
            }
            for (CloudApplianceThreshold cloudApplianceThreshold : thresholds) {
                if (roomModel != null) {
                    // Quantity and type are matched exactly and case-sensitively, and a null
                    // quantity or type would throw here; thresholds of any other kind leave the
                    // room unchanged.
                    if (cloudApplianceThreshold.getQuantity().equals("temperature") && cloudApplianceThreshold.getType().equals("max")) {
                        roomModel.setThresholdTempMax(cloudApplianceThreshold.getValue());
                    } else if (cloudApplianceThreshold.getQuantity().equals("humidity") && cloudApplianceThreshold.getType().equals("max")) {
                        // a maximum humidity below 40 sets room type 0, otherwise 1
                        roomModel.setType(cloudApplianceThreshold.getValue() < 40 ? 0 : 1);
                    }
                }
            }

            // The PUT is sent even when no threshold matched, and then carries the room unchanged.
            // Its URL uses the given locationId and the appliance's roomId.
            getNetworkManager().put(
                    ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/rooms/%2$s", locationId, appliance.getRoomId()),
                    getGson().toJson(roomModel, new TypeToken<RoomModel>() {
                    }.getType()), ContentType.application_json,
                    getHeaders(ContentType.application_json),
                    new JsonResponseHandler<>(new RequestTimer(), errorHandler, new ResponseCallback<RoomModel>(RoomModel.class, getGson()) {

                        @Override
                        public void onError(Request request, Response response, Exception exception) {
                            // Errors are only printed, and nothing is saved on this path.
                            exception.printStackTrace();
                        }

                        @Override
                        public void onResult(Request request, Response response, RoomModel roomModel) {
                            // The parameter here shadows the outer roomModel, so it is the
                            // server's response that gets locationId restored and is saved.
                            roomModel.setLocationId(locationId);
                            saveLocal(roomModel);
                        }
                    }));
        }
    }

    /**
     * Must run before any network or store method, since the injected fields are null until then;
     * setDependencies hands them to the base class.
     */
    @Override
    public void inject() {
        Application.getInstance().getComponent().getDataComponent().inject(this);
        setDependencies(logger, dataStore, gson, localStore, networkManager, sharedPreferences);
    }


    /**
     * Tells the base class which model type its queries and saves work on.
     */
    @Override
    public Class<RoomModel> getModelClass() {
        return RoomModel.class;
    }
}
