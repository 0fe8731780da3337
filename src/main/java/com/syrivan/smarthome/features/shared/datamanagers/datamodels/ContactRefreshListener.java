/*
 * Last step of a remote updateContact. Once queryContactById finishes, it reports success to the
 * caller with the request and response saved from the network reply, then removes the contact from
 * every location through the manager.
 */
package com.syrivan.smarthome.features.shared.datamanagers.datamodels;

import com.syrivan.smarthome.data.IDataUpdate;
import com.syrivan.smarthome.data.datamodel.user.EmergencyContact;

import requests.Request;

import responses.Response;

import java.util.List;

public class ContactRefreshListener implements IDataUpdate<EmergencyContact> {

    public final ContactSaveCallback saveCallback;
    public final Request request;
    public final Response response;

    public ContactRefreshListener(ContactSaveCallback saveCallback, Request request, Response response) {
        this.saveCallback = saveCallback;
        this.request = request;
        this.response = response;
    }

    @Override
    public void onUpdate(List<EmergencyContact> data) {
        saveCallback.callback.onSuccess(request, response);
        EmergencyContactsModelManager.removeContactFromManager(saveCallback.manager, saveCallback.contact);
    }
}
