/*
 * Creates AuthStateRefreshingInterceptor objects for injection from two providers, one for
 * AppAuthController and one for LogoutController. get() resolves both providers on each call, in
 * that order, and passes the results to newInstance, which invokes the constructor directly.
 * create() and newInstance are the static routes for building the factory, or an instance, without
 * going through get().
 */
package com.syrivan.smarthome.network;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.LogoutController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStateRefreshingInterceptor_Factory implements Factory<AuthStateRefreshingInterceptor> {
  private final Provider<AppAuthController> appAuthControllerProvider;

  private final Provider<LogoutController> logoutControllerProvider;

  public AuthStateRefreshingInterceptor_Factory(
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider) {
    this.appAuthControllerProvider = appAuthControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
  }

  @Override
  public AuthStateRefreshingInterceptor get() {
    // Argument order must match the constructor: auth controller first, logout controller second.
    return newInstance(appAuthControllerProvider.get(), logoutControllerProvider.get());
  }

  public static AuthStateRefreshingInterceptor_Factory create(
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider) {
    return new AuthStateRefreshingInterceptor_Factory(appAuthControllerProvider, logoutControllerProvider);
  }

  public static AuthStateRefreshingInterceptor newInstance(AppAuthController appAuthController,
      LogoutController logoutController) {
    return new AuthStateRefreshingInterceptor(appAuthController, logoutController);
  }
}
