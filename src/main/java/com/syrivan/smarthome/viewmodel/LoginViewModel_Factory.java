/*
 * Creates LoginViewModel objects for Dagger from providers of a SavedStateHandle, an
 * AppAuthController and a LogoutController. The constructor and create() only store the providers.
 * get() resolves each provider and hands the values to newInstance(), which invokes the
 * LoginViewModel constructor.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.LogoutController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> appAuthControllerProvider;

  private final Provider<LogoutController> logoutControllerProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider) {
    this.handleProvider = handleProvider;
    this.appAuthControllerProvider = appAuthControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are queried on every call, so each get() constructs a new LoginViewModel, and
    // the argument order follows the constructor.
    return newInstance(handleProvider.get(), appAuthControllerProvider.get(), logoutControllerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider) {
    return new LoginViewModel_Factory(handleProvider, appAuthControllerProvider, logoutControllerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, instead of from providers.
   */
  public static LoginViewModel newInstance(SavedStateHandle handle,
      AppAuthController appAuthController, LogoutController logoutController) {
    return new LoginViewModel(handle, appAuthController, logoutController);
  }
}
