/*
 * Keeps track of the selected location and syncs locations with the cloud API under
 * v3/iot/locations. The selection lives in three places that setLocation updates together: the
 * location field, the locationSingle that getLocationFlowable wraps, and the location id stored
 * under the preference key SP_GSH3. initialize reads that id back to restore the selection from
 * the local store. Network methods serialize models with Gson, send them with the base class's
 * network manager and headers, and on success write the result to local storage. initialize must
 * run before anything else, since it injects every dependency and passes it to the base class.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels;

import android.text.TextUtils;

import handlers.ErrorHandler;
import handlers.RequestTimer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.LocationEmergencyModel;
import com.syrivan.smarthome.data.datamodel.LocationModel;
import com.syrivan.smarthome.data.datamodel.user.EmergencyContact;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;

import api.ApiConstants;
import api.ContentType;

import callbacks.ListCallback;
import callbacks.ResponseCallback;

import localstore.LocalStore;

import logging.LogLevel;
import logging.Logger;

import network.NetworkManager;

import request.EmptyRequestInfo;
import request.Request;

import response.EmptyResponseInfo;
import response.Response;

import responsehandlers.JsonResponseHandler;
import responsehandlers.ResponseHandler;

import rx.BackpressureStrategy;
import rx.Flowable;
import rx.Single;

import settings.AppSettings;

import storage.DataStore;
import storage.EmergencyContactRef;

import io.realm.RealmList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LocationModelManager extends BaseModelManager<LocationModel> {

    /**
     * Holds the last non-null location passed to setLocation or restored in initialize;
     * setLocation(null) leaves it as it was, so it can differ from what locationSingle holds.
     */
    public LocationModel location;
    /**
     * Replaced, never mutated, on each selection change; it starts as an empty LocationModel so
     * there is always a value to emit.
     */
    public Single<LocationModel> locationSingle;
    /**
     * Only set and read through setPendingLocation and getPendingLocation in this class; nothing
     * here acts on it.
     */
    public LocationModel pendingLocation;

    /**
     * This and the injected fields below are null until initialize runs the injector, after which
     * they are forwarded to the base class.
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

    public String lastLocationId = null;


    public LocationModelManager(DataManagerParams params) {
        super(params);
    }

    @Override
    public void initialize() {
        // Initialize variables
        Application.getInstance().getComponent().getDataManagerComponent()
                .injectLocationModelManager(this);

        // Injection must finish before this call and before findById below, which queries through
        // the base class.
        super.setDependencies(logger, dataStore, gson, localFile, cloudNetworkManager, sharedPreferences);

        // Restore location if any
        LocationModel emptyLocation = new LocationModel();
        // Placeholder that stays in place when no id is stored, the lookup finds nothing, or the
        // read fails.
        locationSingle = Single.just(emptyLocation); // At start we pass an empty location

        String locId = null;
        try {
            // The stored value is the decimal id string written by setLocation, or an empty string
            // when nothing is selected.
            locId = sharedPreferences.read("SP_GSH3");

            // The empty-string check covers the value that clear and setLocation(null) write.
            if (locId != null && !locId.equals("")) {
                // findById reads the local store, so the restored location is whatever was saved
                // there last; if no single row matches, the empty placeholder stays.
                LocationModel loc = findById(Integer.parseInt(locId));
                if (loc != null) {
                    location = loc;
                    locationSingle = Single.just(loc);
                }
            } else {
                locationSingle = Single.just(emptyLocation);
            }
        } catch (IOException e1) {
            // On a read failure, location stays null and the empty placeholder remains.
            logger.log(LogLevel.WARNING);
        }
    }

    @Override
    public void clear() {
        try {
            // This runs before setLocation(null), which writes an empty id again, and before the
            // base class clears its own state.
            sharedPreferences.write("SP_GSH3", "");
        } catch (IOException e) {
            getLogger().log(LogLevel.WARNING);
        }

        setLocation(null);

        super.clear();
    }

    @Override
    public Class<LocationModel> getModelClass() {
        return LocationModel.class;
    }

    /**
     * Requests one location by id with a GET whose response body is not read here. On success the
     * location is looked up again with findAsync, the caller's callback fires, and then the first
     * match becomes the selection.
     */
    public void loadLocation(LocationModel loc, ListCallback cb) {
        NetworkManager nm = getNetworkManager();

        String url = ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s", loc.getId());
        nm.get(url, null, ContentType.application_json,
                this.getHeaders(ContentType.application_json), new ResponseHandler(new RequestTimer(), errorHandler, new ListCallback() {
            @Override
            public void onFailure(Request request, Response response, IOException e) {
                cb.onFailure(request, response, e);
            }

            @Override
            public void onSuccess(Request request, Response response) {
                // cb.onSuccess runs before selectFirst, so the caller hears of success before the
                // selection changes.
                findAsync(loc, list -> {
                    cb.onSuccess(request, response);
                    selectFirst(list);
                });
            }
        }));
    }

    /**
     * Selects the first element, or clears the selection when the list is null or empty.
     */
    public final void selectFirst(List<LocationModel> list) {
        if (list != null && list.size() > 0) {
            setLocation(list.get(0));
        } else {
            setLocation(null);
        }
    }

    /**
     * Stores the list through the base class, then re-selects. Example: with id 7 selected, list
     * ids [3, 7] select the new instance with id 7, and list ids [3, 5] fall back to id 3. With
     * nothing selected, the first entry is taken. An empty list clears the selection.
     */
    @Override
    public void storeAll(List<LocationModel> list) {
        super.storeAll(list);

        // Try to pick up the location that was selected
        if (location != null && list.size() > 0) {
            boolean found = false;
            for (LocationModel loc : list) {
                // Matching by id rather than by reference swaps in the freshly stored instance, so
                // the selection reflects the new data.
                if (loc.getId() == location.getId()) {
                    setLocation(loc);
                    found = true;
                    break;
                }
            }

            if (!found) {
                setLocation(list.get(0));
            }
        } else if (location == null && list.size() > 0) {
            setLocation(list.get(0));
        } else {
            setLocation(null);
        }
    }

    /**
     * Returns null both when no row matches and when more than one row matches.
     */
    public LocationModel findById(int id) {
        List<LocationModel> list = find(query().equalToInt("id", id));
        return list != null && list.size() == 1 ? list.get(0) : null;
    }

    public LocationModel getLocation() {
        return location;
    }

    /**
     * Wraps the Single held at call time. A later setLocation assigns a new Single, so a Flowable
     * obtained earlier still carries the old value.
     */
    public Flowable<LocationModel> getLocationFlowable() {
        return locationSingle.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Reads one long from a JSON object stored under the preference key SP_GSH7. Example: stored
     * {"a":5} gives 5 for key a and 0 for key b. Any failure, including stored text that is not a
     * JSON object, is printed and also yields 0, so a stored 0 looks the same as a missing key.
     */
    public long getStoredLong(String key) {
        try {
            String json = sharedPreferences.read("SP_GSH7");

            if (!TextUtils.isEmpty(json)) {
                JsonObject jsonObject = (JsonObject) JsonParser.parseString(json);
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement != null) {
                    return jsonElement.getAsLong();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return 0;
    }

    /**
     * Read-modify-write of the same JSON object under SP_GSH7, keeping other keys. Example: stored
     * {"a":5} and putStoredLong(9, "b") write {"a":5,"b":9}. Empty stored text starts a new
     * object.
     */
    public void putStoredLong(long value, String key) {
        try {
            String json = sharedPreferences.read("SP_GSH7");

            JsonObject jsonObject;
            if (!TextUtils.isEmpty(json)) {
                jsonObject = (JsonObject) JsonParser.parseString(json);
                jsonObject.remove(key);
                jsonObject.addProperty(key, value);
            } else {
                jsonObject = new JsonObject();
                jsonObject.addProperty(key, value);
            }

            sharedPreferences.write("SP_GSH7", jsonObject.toString());

        } catch (Throwable throwable) {
            // Failures are only printed, so the caller is not told when the value was not saved.
            throwable.printStackTrace();
        }
    }

    public void setPendingLocation(LocationModel location) {
        this.pendingLocation = location;
    }

    /**
     * A null argument publishes a new empty LocationModel and stores an empty id, but leaves the
     * location field unchanged.
     */
    public void setLocation(LocationModel loc) {
        if (loc == null) {
            // We convert this to basic location.
            locationSingle = Single.just(new LocationModel());
        } else {
            location = loc;
            locationSingle = Single.just(loc);
        }

        try {
            // Persisting the id lets initialize restore this selection on the next start.
            sharedPreferences.write("SP_GSH3", loc != null ? String.valueOf(loc.getId()) : "");
        } catch (IOException e1) {
            getLogger().log(LogLevel.WARNING);
        }
    }


    /**
     * In mocked-data mode the change is saved locally, selected, and reported at once with empty
     * request and response info. Otherwise it is sent with a PUT, and the server's returned model
     * is saved without changing the selection.
     */
    public void updateLocation(LocationModel location, ResponseCallback<LocationModel> callback) {
        if (AppSettings.Debug.MOCKED_DATA) {
            location.setInsurance(null);
            this.save(location);
            setLocation(location);
            callback.onSuccess(new EmptyRequestInfo(), new EmptyResponseInfo(), location);
        } else {
            // Don't send an insurance without any ids
            if (location.getInsurance() != null &&
                    location.getInsurance().getInsurance_id() == null &&
                    location.getInsurance().getInsurance_policy_id() == null) {
                // Example: an insurance whose insurance id and policy id are both null is dropped
                // from the body; if either id is set, the insurance is kept.
                location.setInsurance(null);
            }

            NetworkManager nm = getNetworkManager();


            String url = ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s", location.getId());
            // The anonymous TypeToken subclass captures LocationModel as the type Gson serializes
            // with.
            String body = this.getGson().toJson(location, new TypeToken<LocationModel>() {
            }.getType());

            nm.put(url, body, ContentType.application_json,
                    this.getHeaders(ContentType.application_json), new ResponseHandler(new RequestTimer(), errorHandler, new ResponseCallback<LocationModel>(LocationModel.class, this.getGson()) {
                @Override
                public void onError(Request request, Response response, Exception e) {
                    callback.onError(request, response, e);
                }

                @Override
                public void onSuccess(Request request, Response response, LocationModel locationModel) {
                    // The saved model is the one parsed from the response, not the argument.
                    save(locationModel);
                    callback.onSuccess(request, response, locationModel);
                }
            }));
        }
    }

    /**
     * Sends the emergency contact model for the given location with a PUT. The response is parsed
     * as an array of EmergencyContact, and their contact ids become the references stored on both
     * the emergency model and the location.
     */
    public void updateEmergencyContacts(LocationEmergencyModel emergencyModel, LocationModel locationModel, ResponseCallback<LocationEmergencyModel> callback) {
        NetworkManager nm = getNetworkManager();


        String url = ApiConstants.BASE_URL + String.format("v3/iot/locations/%1$s/emergencycontact", locationModel.getId());
        String body = this.getGson().toJson(emergencyModel, new TypeToken<LocationEmergencyModel>() {
        }.getType());

        nm.put(url, body, ContentType.application_json,
                this.getHeaders(ContentType.application_json), new ResponseCallback<EmergencyContact[]>(EmergencyContact[].class, this.getGson()) {
            @Override
            public void onError(Request request, Response response, Exception e) {
                // A 201 status arriving at onError is treated as success: the caller is told
                // first, then the location is selected and saved with an empty contact list.
                if (response != null && response.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
                    callback.onSuccess(request, response, emergencyModel);
                    setLocation(locationModel);
                    locationModel.setEmergency_contacts(new RealmList<EmergencyContactRef>());
                    save(locationModel);
                } else {
                    callback.onError(request, response, e);
                }
            }

            @Override
            public void onSuccess(Request request, Response response, EmergencyContact[] emergencyContacts) {
                RealmList<EmergencyContactRef> emergencyContactRefs = new RealmList<EmergencyContactRef>();
                // Example: two returned contacts give a list of two references, in response order.
                for (EmergencyContact emergencyContact : emergencyContacts) {
                    emergencyContactRefs.add(new EmergencyContactRef(emergencyContact.getContactId()));
                }

                emergencyModel.setContacts(emergencyContactRefs);

                setLocation(locationModel);
                locationModel.setEmergency_contacts(emergencyModel.getContacts());
                save(locationModel);

                // On this path the caller is notified after the location has been saved, unlike
                // the 201 path above.
                callback.onSuccess(request, response, emergencyModel);


            }
        });
    }

    /**
     * Creates a location with a POST. The ResponseCallback passed to post handles the parsed
     * result and forwards success or error to a JsonResponseHandler that wraps the caller's
     * callback.
     */
    public void createLocation(LocationModel location, ResponseCallback<LocationModel> callback) {
        JsonResponseHandler<LocationModel> handler = new JsonResponseHandler<>(new RequestTimer(), errorHandler, callback);

        NetworkManager nm = getNetworkManager();

        // Sentinel values for costs and heating type
        location.setWaterCost(Float.MIN_VALUE);
        // Float.MIN_VALUE is the smallest positive float, so the body carries a tiny positive
        // number for both costs.
        location.setEnergyCost(Float.MIN_VALUE);
        location.setHeatingType(Integer.MIN_VALUE);

        String url = ApiConstants.BASE_URL + "v3/iot/locations";
        String body = this.getGson().toJson(location, new TypeToken<LocationModel>() {
        }.getType());

        nm.post(url, body, ContentType.application_json,
                this.getHeaders(ContentType.application_json), new ResponseCallback<LocationModel>(LocationModel.class, this.getGson()) {
            @Override
            public void onError(Request request, Response response, Exception e) {
                handler.onError(request, response, e);
            }

            @Override
            public void onSuccess(Request request, Response response, LocationModel loc) {
                // insert runs before the handler is told, so the new row exists locally when the
                // caller's callback runs.
                insert(loc);
                handler.onSuccess(request, response, loc);
            }
        });
    }

    public LocationModel getPendingLocation() {
        return pendingLocation;
    }
}
