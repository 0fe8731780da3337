/*
 * Supplies AdditionalHeadersInterceptor instances to the dependency graph: get() pulls an
 * Application from the stored provider and passes it to newInstance, which calls the constructor,
 * so each get() call yields a new interceptor.
 */
package com.syrivan.smarthome.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalHeadersInterceptor_Factory implements Factory<AdditionalHeadersInterceptor> {
  private final Provider<Application> applicationProvider;

  public AdditionalHeadersInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdditionalHeadersInterceptor get() {
    // The provider is queried on every call rather than once when this factory is constructed.
    return newInstance(applicationProvider.get());
  }

  public static AdditionalHeadersInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new AdditionalHeadersInterceptor_Factory(applicationProvider);
  }

  public static AdditionalHeadersInterceptor newInstance(Application application) {
    return new AdditionalHeadersInterceptor(application);
  }
}
