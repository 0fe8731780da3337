/*
 * Creates RoomViewModel instances from providers of a SavedStateHandle and a
 * GlobalEventsController. get() resolves both on each call and delegates to newInstance(), which
 * calls the constructor directly.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomViewModel_Factory implements Factory<RoomViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public RoomViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public RoomViewModel get() {
    // Nothing is cached: each get() builds a separate RoomViewModel with freshly requested
    // dependencies.
    return newInstance(handleProvider.get(), eventsControllerProvider.get());
  }

  public static RoomViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new RoomViewModel_Factory(handleProvider, eventsControllerProvider);
  }

  /**
   * Usable without Dagger when the handle and the events controller are already at hand.
   */
  public static RoomViewModel newInstance(SavedStateHandle handle,
      GlobalEventsController eventsController) {
    return new RoomViewModel(handle, eventsController);
  }
}
