/*
 * Receives Firebase Cloud Messaging callbacks and forwards each incoming message and each new
 * token to the injected PushManager. Its fields are filled by dependency injection in onCreate, so
 * they stay null until that runs.
 */
package com.syrivan.smarthome.dependencies.cloudmessaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syrivan.smarthome.application.Application;

import javax.inject.Inject;

import logging.Logger;

public class FirebaseMessagingListenerService extends FirebaseMessagingService {

    @Inject
    public Logger logger;

    @Inject
    public PushManager pushManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate and before any message callback, which uses
        // pushManager and would otherwise hit a null field.
        Application.getInstance()
                .getComponent()
                .serviceComponent()
                .inject(this);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // The two message values go to handleMessage as its body and data-map arguments; only the
        // map is used there.
        pushManager.handleMessage(remoteMessage.f(), remoteMessage.e());
    }

    /**
     * Called when a new push token is issued; hands it to the {@link PushManager}.
     */
    @Override
    public void onNewToken(final String s) {
        super.onNewToken(s);
        pushManager.updateToken(s);
    }
}
