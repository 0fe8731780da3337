/*
 * Builds EmergencyContactViewModel instances for Dagger from three Providers stored by the
 * constructor. get() reads the auth controller, the events controller and the SavedStateHandle, in
 * that order, and hands them to newInstance, which calls the constructor, so each call yields a
 * new view model. The handle comes last here, unlike DeviceViewModel_Factory, so arguments must
 * follow this order.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyContactViewModel_Factory implements Factory<EmergencyContactViewModel> {
  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public EmergencyContactViewModel_Factory(Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.authControllerProvider = authControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public EmergencyContactViewModel get() {
    // Each provider is read on every call; any sharing of the controllers comes from how the
    // providers themselves are scoped.
    return newInstance(authControllerProvider.get(), eventsControllerProvider.get(), handleProvider.get());
  }

  public static EmergencyContactViewModel_Factory create(
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new EmergencyContactViewModel_Factory(authControllerProvider, eventsControllerProvider, handleProvider);
  }

  public static EmergencyContactViewModel newInstance(AppAuthController authController,
      GlobalEventsController eventsController, SavedStateHandle handle) {
    return new EmergencyContactViewModel(authController, eventsController, handle);
  }
}
