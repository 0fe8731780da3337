/*
 * Creates NotificationViewModel objects from a SavedStateHandle provider and a
 * GlobalEventsController provider. The factory keeps only the providers. get() resolves both on
 * each call and delegates to newInstance(), so every call returns a distinct view model.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public NotificationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(handleProvider.get(), eventsControllerProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new NotificationViewModel_Factory(handleProvider, eventsControllerProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model without going
   * through providers.
   */
  public static NotificationViewModel newInstance(SavedStateHandle handle,
      GlobalEventsController eventsController) {
    return new NotificationViewModel(handle, eventsController);
  }
}
