/*
 * Talks to the cloud's Nest endpoints under ApiConstants.BASE_URL. Each request method builds a
 * URL, takes its headers from buildHeaders and passes the call to the injected network manager,
 * which reports back through the caller's callback. When AppSettings.Mock.enabled is set,
 * getStructures, getEventReactions and getAssociations instead call onSuccess at once with
 * built-in objects and a null request and response. isAuthorized stores the server's state token
 * in stateToken, and getAuthorizationUrl then puts that token into the OAuth login URL, so the
 * token check has to run before the URL is built.
 */
package com.syrivan.smarthome.dependencies.nest;

import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.dataobjects.CloudApplianceCommand;
import com.syrivan.smarthome.data.dataobjects.nest.CloudNestStructure;
import com.syrivan.smarthome.data.dataobjects.nest.CloudNestToken;
import com.syrivan.smarthome.data.dataobjects.nest.EventReaction;
import com.syrivan.smarthome.data.dataobjects.nest.NestEventReaction;
import com.syrivan.smarthome.data.dataobjects.nest.NestOndusAssociation;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;

import networking.NetworkManager;
import callbacks.ListCallback;
import callbacks.ResponseCallback;
import api.ApiConstants;
import api.ContentType;
import api.HeaderName;
import settings.AppSettings;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class NestManager implements NestApi {

    /**
     * Authorization states as the server spells them. toString returns that spelling, so
     * isAuthorized can compare it directly with the token's authorization_state string.
     */
    public enum AuthorizationState {
        AUTHENTICATED("authenticated"),
        WAITING_ACCESS("waiting_access"),
        REVOKED("revoked");

        public final String value;

        AuthorizationState(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @Inject @Named("cloudNetworkManager")
    public NetworkManager networkManager;

    @Inject
    public Gson gson;

    public String stateToken;
    public DataManagerParams tokenStore;
    /**
     * This flag is shared by all instances. In mock mode it picks between an empty structure array
     * and a one-structure array as the result of getStructures.
     */
    public static boolean emptyStructures;

    /**
     * Fills the injected network manager and Gson through the application's manager component,
     * then keeps the token source that buildHeaders reads on every request.
     */
    public NestManager(DataManagerParams dataManagerParams){
        Application.getInstance().getComponent().getManagerComponent().inject(this);
        tokenStore = dataManagerParams;
    }

    @Override
    public void getStructures(ResponseCallback<CloudNestStructure[]> structuresCallback) {

        // mock mode answers with local data instead of calling the cloud
        if (AppSettings.Mock.enabled) {
            // Answers on the calling thread before this method returns. The return below keeps the
            // real network request from also being sent.
            structuresCallback.onSuccess(null, null, emptyStructures
                    ? new CloudNestStructure[0]
                    : (CloudNestStructure[]) Arrays.asList(
                            new CloudNestStructure("NestHau5", "DE", "Europe/Berlin", "43dDSiu-Xa35FD5GGg-HeGO83GZt-4zqaBX530OfF")
                    ).toArray());
            return;
        }

        String url = ApiConstants.BASE_URL + "v3/iot/nest/structures";
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        networkManager.get(url, headers, structuresCallback);
    }

    @Override
    public void createEventReaction(NestEventReaction eventReaction, ListCallback callback) {
        String url = ApiConstants.BASE_URL + "v3/iot/nest/eventreaction";
        // The TypeToken gives Gson the declared type to serialize against, not only the runtime
        // class of the object.
        String json = getGson().toJson(eventReaction, new TypeToken<NestEventReaction>(){}.getType());
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        networkManager.post(url, json, ContentType.application_json, headers, callback);
    }

    @Override
    public void sendValveCommand(boolean status, int appliance_id, ResponseCallback<CloudApplianceCommand> commandCallback) {
        // The appliance id goes into the path, so appliance_id 42 gives BASE_URL +
        // v3/iot/nest/eventreaction/42/command.
        String url = ApiConstants.BASE_URL + String.format("v3/iot/nest/eventreaction/%1$s/command", appliance_id);
        // The JSON body is built by hand, so status true gives {"valve_open":true,
        // "buzzer_on":false}. The buzzer field is always sent as false.
        String command = String.format("{\"valve_open\":%1$s, \"buzzer_on\":false}", status);
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);

        networkManager.post(url, command, ContentType.application_json, headers, commandCallback);
    }

    @Override
    public String getAuthorizationUrl() {
        // stateToken is null until isAuthorized has seen token data, and in that case
        // String.format writes the text null into the state parameter.
        String value = String.format("https://home.nest.com/login/oauth2?client_id=%s&state=%s", AppSettings.OAuth.clientId, stateToken);
        return value;
    }

    @Override
    public void getAuthToken(ResponseCallback<CloudNestToken> callback) {
        String url = ApiConstants.BASE_URL + "v3/iot/nest/auth";
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        networkManager.get(url, headers, callback);
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    @Override
    public void revokeAuth(ListCallback callback) {
        String url = ApiConstants.BASE_URL + "v3/iot/nest/auth";
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        // Uses the same auth path as getAuthToken but sends a DELETE with an empty body.
        networkManager.delete(url, "", ContentType.application_json, headers, callback);
    }

    @Override
    public void getEventReactions(ResponseCallback<NestEventReaction[]> callback) {

        if (AppSettings.Mock.enabled) {
            // In mock mode the result is a single reaction built from the id 3639 and an empty
            // EventReaction.
            NestEventReaction largeReactionSet = new NestEventReaction(3639, new EventReaction());
            callback.onSuccess(null, null, (NestEventReaction[]) Arrays.asList(largeReactionSet).toArray());
            return;
        }

        String url = ApiConstants.BASE_URL + "v3/iot/nest/eventreaction";
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        networkManager.get(url, headers, callback);
    }

    @Override
    public boolean isAuthorized(CloudNestToken data) {
        // With no token data the answer is false and stateToken keeps its previous value.
        if (data == null) {
            return false;
        }

        // The state token is stored even when the state is not authenticated, so a later
        // getAuthorizationUrl call can carry it.
        stateToken = data.getState_token();
        boolean result = false;

        if (data.getAuthorization_state() != null) {
            // Only the exact string authenticated counts. waiting_access, revoked, any other value
            // or a null state all give false.
            result = data.getAuthorization_state().equals(AuthorizationState.AUTHENTICATED.toString());
        }

        return result;
    }

    @Override
    public void getAssociations(ResponseCallback<NestOndusAssociation[]> callback) {

        if (AppSettings.Mock.enabled) {
            NestOndusAssociation largeAssociationSet = new NestOndusAssociation("43dDSiu-Xa35FD5GGg-HeGO83GZt-4zqaBX530OfF", 1629);
            callback.onSuccess(null, null, (NestOndusAssociation[]) Arrays.asList(largeAssociationSet).toArray());
            return;
        }

        String url = ApiConstants.BASE_URL + "v3/iot/nest/associations";
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        networkManager.get(url, headers, callback);
    }

    @Override
    public void createAssociation(NestOndusAssociation association, ListCallback callback) {
        String url = ApiConstants.BASE_URL + "v3/iot/nest/associations";
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        String json = getGson().toJson(association, new TypeToken<NestOndusAssociation>(){}.getType());
        networkManager.post(url, json, ContentType.application_json, headers, callback);
    }

    @Override
    public void deleteAssociations(ListCallback callback) {
        String url = ApiConstants.BASE_URL + "v3/iot/nest/associations";
        HashMap<String, String> headers = buildHeaders(ContentType.application_json);
        // Sends a DELETE to the association collection path with an empty body. No association id
        // is included in the request.
        networkManager.delete(url, "", ContentType.application_json, headers, callback);
    }

    /**
     * Builds a new map for each request. Authorization is added as Bearer followed by the token
     * only when the store has one, so token abc gives Bearer abc. Content-Type is always set from
     * the given type.
     */
    public final HashMap<String, String> buildHeaders(ContentType contentType) {
        HashMap<String, String> headers = new HashMap<>();

        //oauth
        if (tokenStore.getToken() != null) {
            String value = "Bearer " + tokenStore.getToken();
            headers.put(HeaderName.Authorization.toString(), value);
        }
        headers.put(HeaderName.Content_Type.toString(), contentType.toString());

        return headers;
    }
}
