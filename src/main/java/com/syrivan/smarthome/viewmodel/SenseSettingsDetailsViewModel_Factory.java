/*
 * Creates SenseSettingsDetailsViewModel instances for Dagger from three providers: an
 * AppAuthController, a SavedStateHandle and a Persistence. The constructor only stores the
 * providers. Each get() call asks all three for values and passes them to newInstance, which calls
 * the view model constructor. create() is the static way to build the factory. Callers that
 * already hold the three dependencies can call newInstance directly and skip the providers.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseSettingsDetailsViewModel_Factory implements Factory<SenseSettingsDetailsViewModel> {
  private final Provider<AppAuthController> appAuthControllerProvider;

  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<Persistence> persistenceProvider;

  public SenseSettingsDetailsViewModel_Factory(
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<SavedStateHandle> handleProvider, Provider<Persistence> persistenceProvider) {
    this.appAuthControllerProvider = appAuthControllerProvider;
    this.handleProvider = handleProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public SenseSettingsDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in this order on every
    // call. The order must match newInstance and the constructor: auth controller, then handle,
    // then persistence.
    return newInstance(appAuthControllerProvider.get(), handleProvider.get(), persistenceProvider.get());
  }

  public static SenseSettingsDetailsViewModel_Factory create(
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<SavedStateHandle> handleProvider, Provider<Persistence> persistenceProvider) {
    return new SenseSettingsDetailsViewModel_Factory(appAuthControllerProvider, handleProvider, persistenceProvider);
  }

  public static SenseSettingsDetailsViewModel newInstance(AppAuthController appAuthController,
      SavedStateHandle handle, Persistence persistence) {
    return new SenseSettingsDetailsViewModel(appAuthController, handle, persistence);
  }
}
