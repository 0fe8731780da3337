/*
 * Builds DeviceViewModel instances for Dagger from three Providers held since construction. Each
 * get() reads the handle, auth-controller and events-controller providers in that order and passes
 * the values to newInstance, which calls the constructor, so every call returns a new view model.
 * The static create and newInstance let callers build the factory, or the view model, without an
 * existing factory instance.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public DeviceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.authControllerProvider = authControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public DeviceViewModel get() {
    // Providers are read on every call and nothing is cached, so provider scoping decides whether
    // controllers are shared.
    return newInstance(handleProvider.get(), authControllerProvider.get(), eventsControllerProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new DeviceViewModel_Factory(handleProvider, authControllerProvider, eventsControllerProvider);
  }

  public static DeviceViewModel newInstance(SavedStateHandle handle,
      AppAuthController authController, GlobalEventsController eventsController) {
    return new DeviceViewModel(handle, authController, eventsController);
  }
}
