/*
 * Wraps the caller's callback for updateContact's POST. Failures pass straight through, while
 * success is held back until queryContactById has run; ContactRefreshListener then delivers it
 * using this object's manager, callback and contact.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels;

import com.syrivan.smarthome.data.datamodel.user.EmergencyContact;

import requests.Request;

import callbacks.ListCallback;

import responses.Response;

import java.io.IOException;

public class ContactSaveCallback implements ListCallback {

    public final EmergencyContactsModelManager manager;
    public final ListCallback callback;
    public final EmergencyContact contact;

    public ContactSaveCallback(EmergencyContactsModelManager manager, ListCallback callback, EmergencyContact contact) {
        this.manager = manager;
        this.callback = callback;
        this.contact = contact;
    }

    @Override
    public void onFailure(Request request, Response response, IOException e) {
        callback.onFailure(request, response, e);
    }

    @Override
    public void onSuccess(Request request, Response response) {
        // Request and response are carried into the listener so the caller later receives the
        // network reply's values.
        manager.queryContactById(contact, new ContactRefreshListener(this, request, response));
    }
}
