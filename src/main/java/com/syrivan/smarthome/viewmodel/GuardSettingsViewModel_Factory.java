/*
 * Builds GuardSettingsViewModel instances for Dagger from four stored providers: SavedStateHandle,
 * AppAuthController, Persistence and GlobalEventsController. get() reads them in that order on
 * each call and passes the values to newInstance, which calls the constructor, so every call
 * yields a new view model. create wraps a set of providers in a new factory, and newInstance
 * builds the view model straight from ready values.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardSettingsViewModel_Factory implements Factory<GuardSettingsViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public GuardSettingsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<Persistence> persistenceProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.authControllerProvider = authControllerProvider;
    this.persistenceProvider = persistenceProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public GuardSettingsViewModel get() {
    // Providers are read per call with no caching; any sharing of the controllers or persistence
    // comes from provider scope.
    return newInstance(handleProvider.get(), authControllerProvider.get(), persistenceProvider.get(), eventsControllerProvider.get());
  }

  public static GuardSettingsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<Persistence> persistenceProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new GuardSettingsViewModel_Factory(handleProvider, authControllerProvider, persistenceProvider, eventsControllerProvider);
  }

  /**
   * All four parameters have distinct types, so a reordered call fails to compile rather than
   * mixing up dependencies.
   */
  public static GuardSettingsViewModel newInstance(SavedStateHandle handle,
      AppAuthController authController, Persistence persistence,
      GlobalEventsController eventsController) {
    return new GuardSettingsViewModel(handle, authController, persistence, eventsController);
  }
}
