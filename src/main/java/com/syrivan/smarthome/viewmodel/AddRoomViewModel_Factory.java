/*
 * Builds AddRoomViewModel objects from a GlobalEventsController provider and a SavedStateHandle
 * provider. get() takes one value from each provider and hands them to newInstance, which calls
 * the constructor, so each get() returns a new view model. create just wraps the providers.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRoomViewModel_Factory implements Factory<AddRoomViewModel> {
  private final Provider<GlobalEventsController> eventsControllerProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public AddRoomViewModel_Factory(Provider<GlobalEventsController> eventsControllerProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.eventsControllerProvider = eventsControllerProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public AddRoomViewModel get() {
    return newInstance(eventsControllerProvider.get(), handleProvider.get());
  }

  public static AddRoomViewModel_Factory create(
      Provider<GlobalEventsController> eventsControllerProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new AddRoomViewModel_Factory(eventsControllerProvider, handleProvider);
  }

  /**
   * Takes the events controller before the handle, the reverse of the other view model factories
   * here, to match the AddRoomViewModel constructor call below.
   */
  public static AddRoomViewModel newInstance(GlobalEventsController eventsController,
      SavedStateHandle handle) {
    return new AddRoomViewModel(eventsController, handle);
  }
}
