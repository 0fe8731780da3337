/*
 * Builds AccountViewModel objects from three providers: one for a SavedStateHandle, one for an
 * AppAuthController and one for a LogoutController. create wraps the providers in a factory. get()
 * draws one value from each provider and passes them to newInstance. newInstance calls the view
 * model constructor directly, so every get() yields a new AccountViewModel.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.LogoutController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> appAuthControllerProvider;

  private final Provider<LogoutController> logoutControllerProvider;

  public AccountViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider) {
    this.handleProvider = handleProvider;
    this.appAuthControllerProvider = appAuthControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
  }

  @Override
  public AccountViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried once each, in the order
    // handle, auth controller, then logout controller.
    return newInstance(handleProvider.get(), appAuthControllerProvider.get(), logoutControllerProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider) {
    return new AccountViewModel_Factory(handleProvider, appAuthControllerProvider, logoutControllerProvider);
  }

  /**
   * Takes ready-made objects, so a caller holding them can build the view model without any
   * provider.
   */
  public static AccountViewModel newInstance(SavedStateHandle handle,
      AppAuthController appAuthController, LogoutController logoutController) {
    return new AccountViewModel(handle, appAuthController, logoutController);
  }
}
