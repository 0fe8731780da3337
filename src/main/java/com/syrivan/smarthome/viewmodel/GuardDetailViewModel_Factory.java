/*
 * Builds GuardDetailViewModel instances for Dagger from providers of the SavedStateHandle,
 * Persistence and AppAuthController. get() reads the three providers in that order on every call
 * and passes the values to newInstance, so each call constructs a new view model. create wraps the
 * providers in a new factory, and newInstance builds the view model directly from ready values.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardDetailViewModel_Factory implements Factory<GuardDetailViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<AppAuthController> authControllerProvider;

  public GuardDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> authControllerProvider) {
    this.handleProvider = handleProvider;
    this.persistenceProvider = persistenceProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public GuardDetailViewModel get() {
    // No value is cached here; whether persistence or the auth controller is shared depends on the
    // providers' scope.
    return newInstance(handleProvider.get(), persistenceProvider.get(), authControllerProvider.get());
  }

  public static GuardDetailViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> authControllerProvider) {
    return new GuardDetailViewModel_Factory(handleProvider, persistenceProvider, authControllerProvider);
  }

  public static GuardDetailViewModel newInstance(SavedStateHandle handle, Persistence persistence,
      AppAuthController authController) {
    return new GuardDetailViewModel(handle, persistence, authController);
  }
}
