/*
 * Assembles CloudNetworkDecorator objects from four dependencies: the Application plus three
 * interceptors, AdditionalHeadersInterceptor, AuthStateRefreshingInterceptor and
 * LogoutInterceptor. Each dependency arrives as a Provider held in a final field, and get()
 * resolves all four on every call before handing them to newInstance, which calls the constructor.
 * Whether the interceptors passed in are shared or fresh depends on the providers given to the
 * constructor or to create(), not on this class.
 */
package com.syrivan.smarthome.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudNetworkDecorator_Factory implements Factory<CloudNetworkDecorator> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdditionalHeadersInterceptor> additionalHeadersInterceptorProvider;

  private final Provider<AuthStateRefreshingInterceptor> authStateRefreshingInterceptorProvider;

  private final Provider<LogoutInterceptor> logoutInterceptorProvider;

  public CloudNetworkDecorator_Factory(Provider<Application> applicationProvider,
      Provider<AdditionalHeadersInterceptor> additionalHeadersInterceptorProvider,
      Provider<AuthStateRefreshingInterceptor> authStateRefreshingInterceptorProvider,
      Provider<LogoutInterceptor> logoutInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.additionalHeadersInterceptorProvider = additionalHeadersInterceptorProvider;
    this.authStateRefreshingInterceptorProvider = authStateRefreshingInterceptorProvider;
    this.logoutInterceptorProvider = logoutInterceptorProvider;
  }

  @Override
  public CloudNetworkDecorator get() {
    // All four providers are resolved on each call, left to right, matching the positional order
    // of the constructor parameters.
    return newInstance(applicationProvider.get(), additionalHeadersInterceptorProvider.get(), authStateRefreshingInterceptorProvider.get(), logoutInterceptorProvider.get());
  }

  public static CloudNetworkDecorator_Factory create(
      Provider<Application> applicationProvider,
      Provider<AdditionalHeadersInterceptor> additionalHeadersInterceptorProvider,
      Provider<AuthStateRefreshingInterceptor> authStateRefreshingInterceptorProvider,
      Provider<LogoutInterceptor> logoutInterceptorProvider) {
    return new CloudNetworkDecorator_Factory(applicationProvider, additionalHeadersInterceptorProvider, authStateRefreshingInterceptorProvider, logoutInterceptorProvider);
  }

  /**
   * Builds directly from already resolved objects, bypassing the providers; every call constructs
   * a new decorator.
   */
  public static CloudNetworkDecorator newInstance(Application application,
      AdditionalHeadersInterceptor additionalHeadersInterceptor,
      AuthStateRefreshingInterceptor authStateRefreshingInterceptor,
      LogoutInterceptor logoutInterceptor) {
    return new CloudNetworkDecorator(application, additionalHeadersInterceptor, authStateRefreshingInterceptor, logoutInterceptor);
  }
}
