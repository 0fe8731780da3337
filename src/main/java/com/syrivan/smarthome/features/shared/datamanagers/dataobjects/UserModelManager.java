/*
 * Handles the signed-in user's account against the cloud users API and an OpenID Connect login.
 * The login side builds auth requests from one shared builder and a lazily created
 * AuthorizationService, and reads the userinfo endpoint with a bearer token. Most other methods
 * build a URL from ApiConstants.BASE_URL and the base class's session uid, send JSON through the
 * network manager, and report to the caller's callback. fetchCurrentUser, updateUser and
 * updateLanguage also save a user model locally, and getCurrentUser finds the stored user whose
 * uid matches the session.
 */
package com.syrivan.smarthome.features.shared.datamanagers.dataobjects;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.data.datamodel.user.LoginAppAuthModel;
import com.syrivan.smarthome.data.datamodel.user.UserModel;
import com.syrivan.smarthome.data.dataobjects.ChangeEmailModel;
import com.syrivan.smarthome.data.dataobjects.ChangePasswordDataModel;
import com.syrivan.smarthome.data.dataobjects.CloudPushTokenModel;
import com.syrivan.smarthome.data.dataobjects.LoginDataModel;
import com.syrivan.smarthome.data.dataobjects.PartialRegistrationForLoginModel;
import com.syrivan.smarthome.data.dataobjects.RegisterDataModelV2;
import com.syrivan.smarthome.data.dataobjects.TAndCDataModel;
import com.syrivan.smarthome.dependencies.json.Gson;
import com.syrivan.smarthome.features.shared.datamanagers.datamodels.BaseModelManager;

import tracking.ErrorHandler;
import tracking.RequestTimer;

import handlers.JsonResponseHandler;
import handlers.ResponseHandler;

import auth.AuthRequest;
import auth.AuthServiceConfiguration;

import database.DataStore;

import network.NetworkManager;
import network.SessionListener;

import requests.Request;

import callbacks.ListCallback;
import callbacks.ResponseCallback;

import responses.Response;

import api.ApiConstants;
import api.ContentType;
import api.HeaderName;

import storage.LocalStore;

import net.openid.appauth.AuthorizationService;

import logging.Logger;
import logging.LogLevel;

import sessions.SessionHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class UserModelManager extends BaseModelManager<UserModel> {

    @Inject
    public Gson gson;

    @Inject
    public Logger logger;

    @Inject
    public DataStore dataStore;

    @Inject
    public ErrorHandler errorHandler;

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
    public SessionListener sessionListener;

    /**
     * Read by the serviceConfig initializer below, so it must stay declared above it.
     */
    public final String tokenUrl = ApiConstants.BASE_URL + "v3/iot/oidc/token";

    /**
     * Created on the first createAuthIntent call and reused afterwards.
     */
    public AuthorizationService authService = null;
    /**
     * Built on the first getSessionHelper call and returned unchanged by every later call.
     */
    public SessionHelper sessionHelper = null;

    /**
     * Holds the authorization URI, the token URI, a null third entry, and the same logout URL that
     * logout() posts to.
     */
    public final AuthServiceConfiguration serviceConfig = new AuthServiceConfiguration(
            Uri.parse(ApiConstants.BASE_URL + "v1/sso/auth/realms/idm-apigw/protocol/openid-connect/auth"),
            Uri.parse(tokenUrl),
            null,
            Uri.parse(ApiConstants.BASE_URL + "v3/iot/auth/user/logout"));
    /**
     * One builder shared by every createAuthIntent call, set up with the client id string,
     * response type "code" and the app's redirect URI.
     */
    public final AuthRequest.AuthRequestBuilder authRequestBuilder = new AuthRequest.AuthRequestBuilder(serviceConfig, "YOUR_CLIENT_ID", "code", Uri.parse(ApiConstants.REDIRECT_URI));


    /**
     * Field injection happens in inject(), not here.
     */
    public UserModelManager(DataManagerParams params) {
        super(params);
        // Registration happens only when sessionListener is already non-null at this point;
        // otherwise the constructor does not register this manager.
        if (sessionListener != null) {
            sessionListener.register(this);
        }
    }

    /**
     * Scopes are set again on the shared builder at each call. The authorization service is
     * created on the first call and kept in the authService field.
     */
    public Intent createAuthIntent() {
        authRequestBuilder.setScopes("openid", "profile", "offline_access", "offline_token");
        AuthRequest authRequest = authRequestBuilder.build();
        Application application = Application.getInstance();
        if (authService == null) {
            authService = new AuthorizationService(application.getApplicationContext());
        }
        return authService.c(authRequest);
    }

    /**
     * The userSession argument is used only on the first call. Later calls return the first
     * helper, even when they are passed a different session.
     */
    public SessionHelper getSessionHelper(UserSession userSession) {
        if (sessionHelper == null) {
            Application application = Application.getInstance();
            sessionHelper = SessionHelper.create(application.getApplicationContext(), userSession);
        }
        return sessionHelper;
    }

    /**
     * Uses the networkManager field directly, with a header map holding only the bearer
     * Authorization entry.
     */
    public void fetchUserInfo(String accessToken, ResponseCallback<LoginAppAuthModel> callback) {
        HashMap<String, String> req_headers = new HashMap<String, String>();
        // A null token sends the request with no Authorization header at all.
        if (accessToken != null) {
            req_headers.put(HeaderName.Authorization.toString(), "Bearer " + accessToken);
        }

        networkManager.get(
                ApiConstants.BASE_URL + "v1/sso/auth/realms/idm-apigw/protocol/openid-connect/userinfo",
                req_headers,
                new JsonResponseHandler<LoginAppAuthModel>(new RequestTimer(), errorHandler, new ResponseCallback<LoginAppAuthModel>(LoginAppAuthModel.class, getGson()) {

            @Override
            public void onError(Request request, Response response, Exception ex) {
                if (callback != null) {
                    callback.onError(request, response, ex);
                }
            }

            @Override
            public void onResult(Request request, Response response, LoginAppAuthModel responseData) {
                // A null parsed body is reported to the caller as an error carrying a plain
                // Exception. Every caller notification is skipped when callback is null.
                if (responseData != null) {
                    if (responseData.getEmail() != null && responseData.getEmail() != null) {
                        errorHandler.setUserEmail(responseData.getEmail());
                    }

                    if (callback != null) {
                        callback.onResult(request, response, responseData);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(request, response, new Exception());
                    }
                }
            }
        }));
    }

    /**
     * Never returns null. A new empty UserModel is returned when the store holds no users or no
     * stored uid equals the session uid.
     */
    public UserModel getCurrentUser() {
        List<UserModel> result = getAll();
        logger.log(LogLevel.VERBOSE, UserModelManager.class, result != null ? "UserModels Size " + result.size() : "UserModels Null");
        // A stored user with a null uid would throw in the equals call below.
        if (result != null && !result.isEmpty()) {
            String uid = session.getUid();
            for (UserModel userModel : result) {
                if (userModel.getUid().equals(uid)) {
                    return userModel;
                }
            }
        }
        return new UserModel();
    }

    /**
     * The body is the session's refresh token formatted into a one-field JSON string, so a null
     * token becomes the text null inside the quotes.
     */
    public void logout(ListCallback listCallback) {
        getNetworkManager().post(ApiConstants.BASE_URL + "v3/iot/auth/user/logout",
                String.format("{\"refresh_token\":\"%1$s\"}", session.getRefreshToken()), ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ResponseHandler(new RequestTimer(), errorHandler, listCallback));
    }

    /**
     * Posts privacy and terms acceptance as true, plus the device default locale's country code,
     * to the session user's URL. listCallback is passed to post directly, with no ResponseHandler
     * around it.
     */
    public void completePartialRegistration(ListCallback listCallback) {
        PartialRegistrationForLoginModel partialRegistration = new PartialRegistrationForLoginModel();
        partialRegistration.getUser_attributes().setPrivacy(true);
        partialRegistration.getUser_attributes().setTAndC(true);
        partialRegistration.getUser_attributes().setCountry(Locale.getDefault().getCountry());
        getNetworkManager().post(
                ApiConstants.BASE_URL + String.format("v3/iot/users/%1$s", session.getUid()),
                getGson().toJson(partialRegistration, new TypeToken<PartialRegistrationForLoginModel>() {
                }.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                listCallback);
    }

    /**
     * Builds its own header map with only Content-Type instead of calling getHeaders, and posts
     * through the networkManager field. The caller's callback receives the parsed LoginDataModel.
     */
    public void register(RegisterDataModelV2 registerDataModelV2, ResponseCallback<LoginDataModel> callback) {

        HashMap<String, String> req_headers = new HashMap<String, String>();
        req_headers.put(HeaderName.Content_Type.toString(), ContentType.application_json.toString());

        JsonResponseHandler<LoginDataModel> handler = new JsonResponseHandler<>(new RequestTimer(), errorHandler, callback);
        networkManager.post(
                ApiConstants.BASE_URL + "v3/iot/users",
                gson.toJson(registerDataModelV2, new TypeToken<RegisterDataModelV2>() {
                }.getType()),
                ContentType.application_json,
                req_headers,
                handler);
    }

    /**
     * Sends the push token read from SP_GSH6 to the profile push endpoint.
     */
    public void registerPushToken(ListCallback listCallback) {
        String pushToken = "";
        // An IOException is printed and the token stays the empty string, so the request is still
        // sent with an empty token.
        try {
            pushToken = sharedPreferences.getString("SP_GSH6");
        } catch (IOException e) {
            e.printStackTrace();
        }

        CloudPushTokenModel cloudPushTokenModel = new CloudPushTokenModel(pushToken, 0, false);
        getNetworkManager().post(
                ApiConstants.BASE_URL + "v3/iot/profile/push",
                gson.toJson(cloudPushTokenModel, new TypeToken<CloudPushTokenModel>() {
                }.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                listCallback);
    }

    /**
     * The device locale is written into the caller's model before serialising, so the request
     * carries the current language.
     */
    public void updateUser(UserModel userModel, ResponseCallback<UserModel> callback) {
        userModel.getUser_attributes().setLanguage(Locale.getDefault().toString());
        getNetworkManager().put(
                ApiConstants.BASE_URL + String.format("v3/iot/users/%1$s", userModel.getUid()),
                getGson().toJson(userModel, new TypeToken<UserModel>() {
                }.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                new JsonResponseHandler<UserModel>(new RequestTimer(), errorHandler, new ResponseCallback<UserModel>(UserModel.class, getGson()) {

                    @Override
                    public void onError(Request request, Response response, Exception exception) {
                        if (callback != null)
                            callback.onError(request, response, exception);
                    }

                    @Override
                    public void onResult(Request request, Response response, UserModel responseModel) {
                        // The caller's own model is saved and passed back, not responseModel, so
                        // server-side changes in the response are not stored.
                        saveLocal(userModel);

                        if (callback != null)
                            callback.onResult(request, response, userModel);

                    }
                }));
    }

    /**
     * Sends a hand-built partial JSON body with only the language and an empty iot_attributes
     * object. getCurrentUser can return a new empty model, and that model's uid then goes into the
     * URL.
     */
    public void updateLanguage(ResponseCallback<UserModel> callback) {
        UserModel currentUser = getCurrentUser();
        getNetworkManager().put(
                ApiConstants.BASE_URL + String.format("v3/iot/users/%1$s", currentUser.getUid()),
                String.format("{\"user_attributes\":{\"language\":\"%s\"}, \"iot_attributes\":{}}", Locale.getDefault().toString()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                new JsonResponseHandler<UserModel>(new RequestTimer(), errorHandler, new ResponseCallback<UserModel>(UserModel.class, getGson()) {

                    @Override
                    public void onError(Request request, Response response, Exception exception) {
                        if (callback != null)
                            callback.onError(request, response, exception);
                    }

                    @Override
                    public void onResult(Request request, Response response, UserModel responseModel) {
                        // The locale is read again at response time and set on the stored user,
                        // and the response body is not used.
                        currentUser.getUser_attributes().setLanguage(Locale.getDefault().toString());
                        saveLocal(currentUser);

                        if (callback != null)
                            callback.onResult(request, response, currentUser);
                    }
                }));
    }

    /**
     * Must run before the network and store methods, since it fills the injected fields and passes
     * them to the base class.
     */
    @Override
    public void inject() {
        Application.getInstance().getComponent().getDataComponent().inject(this);
        setDependencies(logger, dataStore, gson, localStore, networkManager, sharedPreferences);
    }

    @Override
    public Class<UserModel> getModelClass() {
        return UserModel.class;
    }

    /**
     * Posts a freshly constructed TAndCDataModel as the acceptance body to the session user's
     * tandc URL.
     */
    public void acceptTerms(ListCallback listCallback) {
        getNetworkManager().post(
                ApiConstants.BASE_URL + String.format("v3/iot/users/%1$s/tandc", session.getUid()),
                getGson().toJson(new TAndCDataModel(), new TypeToken<TAndCDataModel>() {
                }.getType()),
                ContentType.application_json,
                getHeaders(ContentType.application_json),
                new ResponseHandler(new RequestTimer(), errorHandler, listCallback));
    }

    /**
     * Takes the uid from the caller rather than the session, and reports only success or failure
     * through the ResponseHandler.
     */
    public void changeEmail(String uid, ChangeEmailModel changeEmailModel, ListCallback callback) {
        ResponseHandler handler = new ResponseHandler(new RequestTimer(),
                errorHandler, callback);
        getNetworkManager().put(ApiConstants.BASE_URL + String.format("v3/iot/users/%1$s", uid),
                getGson().toJson(changeEmailModel, new TypeToken<ChangeEmailModel>() {
                }.getType()), ContentType.application_json,
                getHeaders(ContentType.application_json),
                handler);
    }

    /**
     * Same pattern as changeEmail, but PUTs to the user's password sub-path.
     */
    public void changePassword(String uid, ChangePasswordDataModel changePasswordDataModel, ListCallback callback) {
        ResponseHandler handler = new ResponseHandler(new RequestTimer(),
                errorHandler, callback);
        getNetworkManager().put(ApiConstants.BASE_URL + String.format("v3/iot/users/%1$s/password", uid),
                getGson().toJson(changePasswordDataModel, new TypeToken<ChangePasswordDataModel>() {
                }.getType()), ContentType.application_json,
                getHeaders(ContentType.application_json),
                handler);
    }

    /**
     * The uid is read from the session before the request is sent, and that value is what the
     * saved model receives.
     */
    public void fetchCurrentUser(ResponseCallback<UserModel> responseCallback) {
        final String uid = session.getUid();
        networkManager.get(ApiConstants.BASE_URL + String.format("v3/iot/users/%1$s", uid),
                getHeaders(ContentType.application_json),
                new JsonResponseHandler<>(new RequestTimer(), errorHandler, new ResponseCallback<UserModel>(UserModel.class, getGson()) {

            @Override
            public void onError(Request request, Response response, Exception ex) {
                if (responseCallback != null) {
                    responseCallback.onError(request, response, ex);
                }
            }

            @Override
            public void onResult(Request request, Response response, UserModel responseData) {
                if (responseData != null) {
                    // Setting the uid keeps the saved row findable by getCurrentUser's uid match.
                    // The save also happens before the email is handed on and before the caller is
                    // told.
                    responseData.setUid(uid);
                    UserModelManager.this.saveLocal(responseData);

                    if (responseData.getUser_attributes() != null && responseData.getUser_attributes().getEmail() != null) {
                        errorHandler.setUserEmail(responseData.getUser_attributes().getEmail());
                    }

                    if (responseCallback != null) {
                        responseCallback.onResult(request, response, responseData);
                    }
                } else {
                    if (responseCallback != null) {
                        responseCallback.onError(request, response, new Exception());
                    }
                }
            }
        }));
    }
}
