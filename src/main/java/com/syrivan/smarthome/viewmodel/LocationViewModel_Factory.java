/*
 * Builds LocationViewModel instances for Dagger from three providers: a SavedStateHandle, an
 * AppAuthController and a GlobalEventsController. create() and the constructor only store the
 * providers. get() pulls a fresh value from each one on every call and passes them to
 * newInstance(), which calls the LocationViewModel constructor directly.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public LocationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.authControllerProvider = authControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public LocationViewModel get() {
    // Each call resolves all three providers anew, so every get() yields a separate
    // LocationViewModel, and the argument order must match the constructor's parameter order.
    return newInstance(handleProvider.get(), authControllerProvider.get(), eventsControllerProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new LocationViewModel_Factory(handleProvider, authControllerProvider, eventsControllerProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies.
   */
  public static LocationViewModel newInstance(SavedStateHandle handle,
      AppAuthController authController, GlobalEventsController eventsController) {
    return new LocationViewModel(handle, authController, eventsController);
  }
}
