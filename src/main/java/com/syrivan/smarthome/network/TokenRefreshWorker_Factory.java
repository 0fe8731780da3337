/*
 * Builds TokenRefreshWorker objects in two stages: the constructor receives the runtime Context
 * and WorkerParameters, then the AppAuthController and Persistence providers are resolved and
 * their values written into the worker's fields through TokenRefreshWorker_MembersInjector.
 */
package com.syrivan.smarthome.network;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.Persistence;

import javax.inject.Provider;

public final class TokenRefreshWorker_Factory {
  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<Persistence> persistenceProvider;

  public TokenRefreshWorker_Factory(Provider<AppAuthController> authControllerProvider,
      Provider<Persistence> persistenceProvider) {
    this.authControllerProvider = authControllerProvider;
    this.persistenceProvider = persistenceProvider;
  }

  public TokenRefreshWorker get(Context context, WorkerParameters workerParams) {
    // Field values are assigned only after the constructor returns, so code running in the
    // worker's constructor cannot rely on values injected here for authController or persistence.
    TokenRefreshWorker instance = newInstance(context, workerParams);
    TokenRefreshWorker_MembersInjector.injectAuthController(instance, authControllerProvider.get());
    TokenRefreshWorker_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    return instance;
  }

  public static TokenRefreshWorker_Factory create(
      Provider<AppAuthController> authControllerProvider,
      Provider<Persistence> persistenceProvider) {
    return new TokenRefreshWorker_Factory(authControllerProvider, persistenceProvider);
  }

  /**
   * Constructs the worker without any field injection.
   */
  public static TokenRefreshWorker newInstance(Context context, WorkerParameters workerParams) {
    return new TokenRefreshWorker(context, workerParams);
  }
}
