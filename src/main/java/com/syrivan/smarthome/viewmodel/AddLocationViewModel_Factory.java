/*
 * Builds AddLocationViewModel objects from a SavedStateHandle provider and a
 * GlobalEventsController provider. The factory holds only the providers. get() asks each provider
 * once and passes the results to newInstance, which calls the constructor, giving a new view model
 * per call. create is the static way to obtain the factory.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationViewModel_Factory implements Factory<AddLocationViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public AddLocationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public AddLocationViewModel get() {
    return newInstance(handleProvider.get(), eventsControllerProvider.get());
  }

  public static AddLocationViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new AddLocationViewModel_Factory(handleProvider, eventsControllerProvider);
  }

  /**
   * Builds directly from ready-made objects, bypassing the providers.
   */
  public static AddLocationViewModel newInstance(SavedStateHandle handle,
      GlobalEventsController eventsController) {
    return new AddLocationViewModel(handle, eventsController);
  }
}
