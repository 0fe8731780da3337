/*
 * Implements the worker's assisted factory by forwarding the runtime Context and WorkerParameters
 * to a TokenRefreshWorker_Factory, which supplies the injected dependencies.
 */
package com.syrivan.smarthome.network;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TokenRefreshWorker_AssistedFactory_Impl implements TokenRefreshWorker_AssistedFactory {
  private final TokenRefreshWorker_Factory delegateFactory;

  TokenRefreshWorker_AssistedFactory_Impl(TokenRefreshWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TokenRefreshWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Wraps a single new Impl in an InstanceFactory, so the returned provider hands back that same
   * object on every get().
   */
  public static Provider<TokenRefreshWorker_AssistedFactory> create(
      TokenRefreshWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TokenRefreshWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create(), typed as Dagger's own Provider interface instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<TokenRefreshWorker_AssistedFactory> createFactoryProvider(
      TokenRefreshWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TokenRefreshWorker_AssistedFactory_Impl(delegateFactory));
  }
}
