/*
 * Creates LogoutInterceptor objects for injection, resolving a LogoutController and an
 * AppAuthController from their providers on each get() call and passing them to the constructor
 * via newInstance.
 */
package com.syrivan.smarthome.network;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.LogoutController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInterceptor_Factory implements Factory<LogoutInterceptor> {
  private final Provider<LogoutController> logoutControllerProvider;

  private final Provider<AppAuthController> authControllerProvider;

  /**
   * Parameter order here is logout controller first, auth controller second, the reverse of the
   * AuthStateRefreshingInterceptor factory; callers of create() and newInstance must follow it.
   */
  public LogoutInterceptor_Factory(Provider<LogoutController> logoutControllerProvider,
      Provider<AppAuthController> authControllerProvider) {
    this.logoutControllerProvider = logoutControllerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public LogoutInterceptor get() {
    // Both providers are queried every time, so this factory caches neither controller.
    return newInstance(logoutControllerProvider.get(), authControllerProvider.get());
  }

  public static LogoutInterceptor_Factory create(
      Provider<LogoutController> logoutControllerProvider,
      Provider<AppAuthController> authControllerProvider) {
    return new LogoutInterceptor_Factory(logoutControllerProvider, authControllerProvider);
  }

  public static LogoutInterceptor newInstance(LogoutController logoutController,
      AppAuthController authController) {
    return new LogoutInterceptor(logoutController, authController);
  }
}
