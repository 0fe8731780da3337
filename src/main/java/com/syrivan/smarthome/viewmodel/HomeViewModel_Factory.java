/*
 * Builds HomeViewModel instances for Dagger from a SavedStateHandle provider and a
 * GlobalEventsController provider. On each call get() reads the handle first, then the events
 * controller, and passes both to newInstance, which calls the constructor, so every call returns a
 * new view model.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(handleProvider.get(), eventsControllerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new HomeViewModel_Factory(handleProvider, eventsControllerProvider);
  }

  /**
   * Takes resolved values directly, for building the view model without going through providers.
   */
  public static HomeViewModel newInstance(SavedStateHandle handle,
      GlobalEventsController eventsController) {
    return new HomeViewModel(handle, eventsController);
  }
}
