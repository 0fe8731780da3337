/*
 * Loads, creates, saves, verifies and updates the current user's emergency contacts. Each call
 * chooses between local-only behaviour, when AppSettings.Settings.useLocalData is set, and REST
 * calls under v3/iot/users/{userId}/ec built by buildUserPath and buildContactPath. Remote results
 * are persisted or cached before the caller's callback runs. A remote updateContact success runs
 * through ContactSaveCallback, which re-queries the contact with queryContactById, and then
 * ContactRefreshListener, which notifies the caller and calls removeContactFromLocations to strip
 * the contact's reference from the locations supplied by locationModelManager. contactEntries
 * collects references to contacts created through createContact's remote branch.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels;

import handlers.ErrorHandler;

import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.IDataUpdate;
import com.syrivan.smarthome.data.datamodel.LocationModel;
import com.syrivan.smarthome.data.datamodel.user.EmergencyContact;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;

import storage.DataStore;
import storage.DoneCallback;
import storage.EmergencyContactRef;

import networking.NetworkManager;

import requests.Request;

import callbacks.ListCallback;
import callbacks.ResponseCallback;

import io.realm.RealmList;

import responses.Response;

import api.ApiConstants;
import api.ContentType;

import localstore.LocalStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;

import logging.Logger;

import settings.AppSettings;

public class EmergencyContactsModelManager extends BaseModelManager<EmergencyContact> {

    @Inject public Logger realm;
    @Inject public DataStore localRepository;
    @Inject public Gson gson;
    @Inject public ErrorHandler requestFactory;

    @Inject @Named("localFile") public LocalStore localFileStore;
    @Inject @Named("cloudNetworkManager") public NetworkManager cloudNetwork;
    @Inject @Named("sharedPreferences") public LocalStore sharedPreferencesStore;

    /**
     * Held in memory only, through the accessor pair.
     */
    public EmergencyContact selectedContact;
    /**
     * Starts empty in the constructor. createContact appends a reference after each remote
     * creation, and setContactEntries replaces the whole list, so the getter and the static
     * accessor return whichever list is current.
     */
    public ArrayList<EmergencyContactRef> contactEntries;
    /**
     * Supplies and stores the locations that removeContactFromLocations edits.
     */
    public LocationModelManager locationModelManager;

    public EmergencyContactsModelManager(DataManagerParams dataManagerParams, LocationModelManager locationModelManager) {
        super(dataManagerParams);
        contactEntries = new ArrayList<EmergencyContactRef>();
        this.locationModelManager = locationModelManager;
    }

    /**
     * Persists before notifying so the callback sees stored data. Request and response are null
     * because no network call was made, and a null callback just skips the notification.
     */
    private void saveAndNotify(List<EmergencyContact> sampleContacts, ResponseCallback<EmergencyContact[]> callback) {
        persistAll(sampleContacts);
        if (callback != null) {
            callback.onSuccess(null, null, sampleContacts.toArray(new EmergencyContact[0]));
        }
    }

    // Static accessors used by the callback classes.
    public static ArrayList<EmergencyContactRef> contactEntriesOf(EmergencyContactsModelManager manager) {
        return manager.contactEntries;
    }

    /**
     * Delegates to the instance method so ContactRefreshListener can trigger the removal from the
     * manager reference it holds.
     */
    public static void removeContactFromManager(EmergencyContactsModelManager manager, EmergencyContact contact) {
        manager.removeContactFromLocations(contact);
    }

    // Sample contacts used when working with local data only.
    public final List<EmergencyContact> createSampleContacts() {
        List<EmergencyContact> sampleContacts = new ArrayList<>();
        EmergencyContact c1 = new EmergencyContact();
        c1.setId("1");
        c1.setLastName("Hans");
        c1.setFirstName("Peter");
        c1.setPhone("1234");
        c1.setEmail("contact1@mail.example");
        c1.setStatus("pending");

        EmergencyContact c2 = new EmergencyContact();
        c2.setId("2");
        c2.setLastName("BBBB");
        c2.setFirstName("BBBB");
        c2.setPhone("12345");
        c2.setEmail("contact2@mail.example");
        c2.setStatus("confirmed");


        EmergencyContact c3 = new EmergencyContact();
        c3.setId("3");
        c3.setLastName("Hans3");
        c3.setFirstName("Peter3");
        c3.setPhone("12345");
        c3.setEmail("contact3@mail.example");
        c3.setStatus("declined");

        EmergencyContact c4 = new EmergencyContact();
        c4.setId("4");
        c4.setLastName("CCCC");
        c4.setFirstName("CCCC");
        c4.setPhone("12345");
        c4.setEmail("contact3@mail.example");
        c4.setStatus("confirmed");

        EmergencyContact c5 = new EmergencyContact();
        c5.setId("5");
        c5.setLastName("AAAAA");
        c5.setFirstName("AAAAA");
        c5.setPhone("12345");
        c5.setEmail("contact3@mail.example");
        c5.setStatus("declined");

        EmergencyContact c6 = new EmergencyContact();
        c6.setId("6");
        c6.setLastName("ABAW");
        c6.setFirstName("ABAW");
        c6.setPhone("12345");
        c6.setEmail("contact3@mail.example");
        c6.setStatus("confirmed");


        EmergencyContact c7 = new EmergencyContact();
        c7.setId("7");
        c7.setLastName("awdjawjidp");
        c7.setFirstName("awdjawjidp");
        c7.setPhone("12345");
        c7.setEmail("contact3@mail.example");
        c7.setStatus("confirmed");

        EmergencyContact c8 = new EmergencyContact();
        c8.setId("8");
        c8.setLastName("ABdwadawAW");
        c8.setFirstName("AgawwdaBAW");
        c8.setPhone("12345");
        c8.setEmail("contact3@mail.example");
        c8.setStatus("confirmed");

        EmergencyContact c9 = new EmergencyContact();
        c9.setId("9");
        c9.setLastName("AopwajidjiawdBAW");
        c9.setFirstName("AopwajidjiawdBAW");
        c9.setPhone("12345");
        c9.setEmail("contact3@mail.example");
        c9.setStatus("confirmed");

        EmergencyContact c10 = new EmergencyContact();
        c10.setId("10");
        c10.setLastName("ABwadawgawAW");
        c10.setFirstName("ABwagawdawdAW");
        c10.setPhone("12345");
        c10.setEmail("contact3@mail.example");
        c10.setStatus("confirmed");

        EmergencyContact c11 = new EmergencyContact();
        c11.setId("11");
        c11.setLastName("AawdawdgawBAW");
        c11.setFirstName("ABwadawdAW");
        c11.setPhone("12345");
        c11.setEmail("contact3@mail.example");
        c11.setStatus("confirmed");

        // This insertion order is the order in which loadContacts hands the seeded contacts to its
        // callback.
        sampleContacts.add(c1);
        sampleContacts.add(c2);
        sampleContacts.add(c3);
        sampleContacts.add(c4);
        sampleContacts.add(c5);
        sampleContacts.add(c6);
        sampleContacts.add(c7);
        sampleContacts.add(c8);
        sampleContacts.add(c9);
        sampleContacts.add(c10);
        sampleContacts.add(c11);
        return sampleContacts;
    }

    /**
     * For each location, copies its contact references, removes the first one whose contact id
     * equals the contact's, and writes the location back only when something was removed.
     * Locations without the contact are neither edited nor persisted.
     */
    public final void removeContactFromLocations(EmergencyContact contact) {
        List<LocationModel> locationmodels = locationModelManager.getLocations();

        for (LocationModel locationModel : locationmodels) {
            boolean containsContact = false;
            // The references are copied into a plain ArrayList because the list is edited here and
            // then swapped in whole rather than changed in place.
            ArrayList<EmergencyContactRef> mutableList = new ArrayList<EmergencyContactRef>(locationModel.getEmergency_contacts());
            for (EmergencyContactRef contactRef : mutableList) {
                if (contactRef.getContactId().equals(contact.getContactId())) {
                    containsContact = true;
                    // The break right after remove is required, since continuing the for-each over
                    // the ArrayList just changed would throw ConcurrentModificationException. It
                    // also means a reference listed twice in one location loses only one copy.
                    mutableList.remove(contactRef);
                    break;
                }
            }

            if (containsContact) {
                // The setter takes a RealmList, so the remaining references move into a new one.
                // beginEdit opens the edit before the setter, and persist stores it afterward.
                RealmList<EmergencyContactRef> newList = new RealmList<EmergencyContactRef>();
                newList.addAll(mutableList);
                locationModelManager.beginEdit(locationModel);
                locationModel.setEmergency_contacts(newList);
                locationModelManager.persist(locationModel);
            }
        }
    }

    /**
     * Local mode looks the contact up, then reports success with null request and response and
     * removes the contact from locations. Remote mode POSTs the contact JSON to its contact path
     * and leaves the same steps to ContactSaveCallback, so both modes end with the callback
     * followed by removeContactFromLocations.
     */
    public void updateContact(final EmergencyContact contact, final ListCallback callback) {
        if (AppSettings.Settings.useLocalData) {
            queryContactById(contact, new IDataUpdate<EmergencyContact>() {
                @Override
                public void onUpdate(List<EmergencyContact> data) {
                    callback.onSuccess(null, null);
                    removeContactFromLocations(contact);
                }
            });
        } else {
            NetworkManager networkManager = cloudNetwork;
            // With user id "u7" and contact id "c2" this gives baseUrl + "v3/iot/users/u7/ec/c2".
            String url = ApiConstants.baseUrl + buildContactPath("v3/iot/users/%1$s/ec/%2$s", contact.getContactId());

            Type type = new TypeToken<EmergencyContact>() {}.getType();
            String json = gson.toJson(contact, type);
            networkManager.post(url, json, ContentType.application_json, getHeaders(ContentType.application_json), new ContactSaveCallback(this, callback, contact));
        }
    }

    /**
     * The callback may be null in both modes. Results reach it on the main thread, except remote
     * failures, which are forwarded from whichever thread the network layer calls onFailure on.
     */
    public void loadContacts(ResponseCallback<EmergencyContact[]> callback) {
        if (AppSettings.Settings.useLocalData) {
            // Samples are seeded only into an empty store. If items already exist, they are passed
            // to the callback as they are.
            if (getItems().size() == 0) {
                List<EmergencyContact> sampleContacts = createSampleContacts();
                runOnMainThread(() -> saveAndNotify(sampleContacts, callback));
            } else {
                // The snapshot is taken now, so the array delivered later on the main thread
                // reflects the store at this point.
                List<EmergencyContact> storedContacts = new ArrayList<>(getItems());
                runOnMainThread(() -> {
                    if (callback != null) {
                        callback.onSuccess(null, null, storedContacts.toArray(new EmergencyContact[0]));
                    }
                });
            }
        } else {
            NetworkManager networkManager = cloudNetwork;

            String url = ApiConstants.baseUrl + buildUserPath("v3/iot/users/%1$s/ec");
            networkManager.get(url, getHeaders(ContentType.application_json), new ResponseCallback<EmergencyContact[]>(EmergencyContact[].class, getGson()) {
                private void handleResponse(EmergencyContact[] data, ResponseCallback<EmergencyContact[]> callback, Request request, Response response) {
                    // A null body skips persisting but is still passed to the callback as null.
                    if (data != null) {
                        persistAll(new ArrayList<>(Arrays.asList(data)));
                    }

                    if (callback != null) {
                        callback.onSuccess(request, response, data);
                    }
                }

                @Override
                public void onFailure(Request request, Response response, Exception e) {
                    if (callback != null) {
                        callback.onFailure(request, response, e);
                    }
                }

                @Override
                public void onSuccess(Request request, Response response, EmergencyContact[] data) {
                    // Persisting and notifying both happen after the hop to the main thread, in
                    // that order.
                    runOnMainThread(() -> handleResponse(data, callback, request, response));
                }
            });
        }
    }

    public EmergencyContact getSelectedContact() {
        return selectedContact;
    }

    public ArrayList<EmergencyContactRef> getContactEntries() {
        return contactEntries;
    }

    /**
     * The list handed to the listener comes from a second, synchronous fetchAll built with a fresh
     * query, not from the async call. With a null listener the async query still runs, but nobody
     * is told.
     */
    public void queryContactById(EmergencyContact contact, IDataUpdate<EmergencyContact> callback) {
        // The async query filters by id, and once it is done the listener receives the contacts
        // matching that id.
        localRepository.findAllAsync(createQuery().equalTo("id", contact.getContactId()), new DoneCallback() {
            @Override
            public void done() {
                if(callback != null) {
                    callback.onUpdate(fetchAll(createQuery().equalTo("id", contact.getContactId())));
                }
            }
        });
    }

    /**
     * Fills %1$s with the session user id; for example, "v3/iot/users/%1$s/ec" and user "u7" give
     * "v3/iot/users/u7/ec". A path that also needs %2$s throws MissingFormatArgumentException here
     * and belongs in buildContactPath.
     */
    public final String buildUserPath(String path) {
        return String.format(path, userSession.getUserId());
    }

    /**
     * Same as buildUserPath, with the contact id filling %2$s.
     */
    public final String buildContactPath(String path, String contactId) {
        return String.format(path, userSession.getUserId(), contactId);
    }

    /**
     * Remote mode PUTs the contact to its verifyemail path and passes the caller's callback
     * straight to the network layer, so nothing is persisted. Local mode reports success at once
     * with null request and response.
     */
    public void verifyContactEmail(EmergencyContact contact, ListCallback callback) {
        if (AppSettings.Settings.useLocalData) {
            callback.onSuccess(null, null);
        } else {
            NetworkManager networkManager = cloudNetwork;
            String url = ApiConstants.baseUrl + buildContactPath("v3/iot/users/%1$s/ec/%2$s/verifyemail", contact.getContactId());

            Type type = new TypeToken<EmergencyContact>() {}.getType();
            String json = gson.toJson(contact, type);
            networkManager.put(url, json, ContentType.application_json, getHeaders(ContentType.application_json), callback);
        }
    }

    public void setSelectedContact(EmergencyContact selectedContact) {
        this.selectedContact = selectedContact;
    }

    public void setContactEntries(ArrayList<EmergencyContactRef> contactEntries) {
        this.contactEntries = contactEntries;
    }

    /**
     * Unlike loadContacts, the callback must not be null. A remote success persists the contact
     * returned by the server, not the object that was sent.
     */
    public void saveContact(final EmergencyContact contact, final ResponseCallback<EmergencyContact> callback) {
        if (AppSettings.Settings.useLocalData) {
            persist(contact);
            callback.onSuccess(null, null, contact);
        } else {
            NetworkManager networkManager = cloudNetwork;
            final String url = ApiConstants.baseUrl + buildContactPath("v3/iot/users/%1$s/ec/%2$s", contact.getContactId());

            Type type = new TypeToken<EmergencyContact>() {}.getType();
            String json = gson.toJson(contact, type);
            networkManager.put(url, json, ContentType.application_json, getHeaders(ContentType.application_json), new ResponseCallback<EmergencyContact>(EmergencyContact.class, getGson()) {
                @Override
                public void onFailure(Request request, Response response, Exception e) {
                    callback.onFailure(request, response, e);
                }

                @Override
                public void onSuccess(Request request, Response response, EmergencyContact data) {
                    persist(data);
                    callback.onSuccess(request, response, data);
                }
            });
        }
    }

    @Override
    public void injectDependencies() {
        // Injection fills the fields before setDependencies reads them; reversing the two calls
        // would pass nulls.
        Application.getInstance().getComponent().getDataComponent().injectContactsManager(this);
        super.setDependencies(realm, localRepository, gson, localFileStore, cloudNetwork, sharedPreferencesStore);
    }

    @Override
    public Class<EmergencyContact> getModelClass() {
        return EmergencyContact.class;
    }

    /**
     * Local mode gives the contact a random id made of a space followed by a number from 0 to
     * 99,999,999; for example, nextInt returning 42 gives " 42". It caches the contact without
     * adding an entry to contactEntries.
     */
    public void createContact(final EmergencyContact contact, final ResponseCallback<EmergencyContact> callback) {
        if (AppSettings.Settings.useLocalData) {
            Random random = new Random();
            contact.setId(" " + random.nextInt(100000000));
            cache(contact);
            callback.onSuccess(null, null, contact);
        } else {
            // The status is cleared on the passed object itself before serializing, so it stays
            // null on that object after the call.
            contact.setStatus(null);
            NetworkManager networkManager = cloudNetwork;
            String url = ApiConstants.baseUrl + buildUserPath("v3/iot/users/%1$s/ec");

            Type type = new TypeToken<EmergencyContact>() {}.getType();
            String json = gson.toJson(contact, type);
            networkManager.create(url, json, ContentType.application_json, getHeaders(ContentType.application_json), new ResponseCallback<EmergencyContact>(EmergencyContact.class, getGson()) {
                @Override
                public void onFailure(Request request, Response response, Exception e) {
                    callback.onFailure(request, response, e);
                }

                @Override
                public void onSuccess(Request request, Response response, EmergencyContact data) {
                    // The returned contact is cached and its id recorded in contactEntries before
                    // the caller is notified, so the callback sees both.
                    cache(data);
                    EmergencyContactRef ref = new EmergencyContactRef();
                    ref.setContactId((data.getContactId()));
                    contactEntries.add(ref);
                    callback.onSuccess(request, response, data);
                }
            });
        }
    }
}
