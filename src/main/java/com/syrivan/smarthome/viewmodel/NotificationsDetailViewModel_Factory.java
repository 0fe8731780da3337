/*
 * Builds NotificationsDetailViewModel for Dagger from three providers, in this order:
 * SavedStateHandle, GlobalEventsController and AppAuthController. The constructor and create()
 * only store the providers. get() resolves each one and passes the values to newInstance(), which
 * calls the view model's constructor.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsDetailViewModel_Factory implements Factory<NotificationsDetailViewModel> {
  /**
   * This order differs from LocationViewModel_Factory, which takes the auth controller before the
   * events controller. Each factory follows the parameter order of its own view model's
   * constructor.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GlobalEventsController> globalEventsControllerProvider;

  private final Provider<AppAuthController> authControllerProvider;

  public NotificationsDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider,
      Provider<AppAuthController> authControllerProvider) {
    this.handleProvider = handleProvider;
    this.globalEventsControllerProvider = globalEventsControllerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public NotificationsDetailViewModel get() {
    // The providers are consulted on every call, so each result is a new instance with freshly
    // resolved dependencies.
    return newInstance(handleProvider.get(), globalEventsControllerProvider.get(), authControllerProvider.get());
  }

  public static NotificationsDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider,
      Provider<AppAuthController> authControllerProvider) {
    return new NotificationsDetailViewModel_Factory(handleProvider, globalEventsControllerProvider, authControllerProvider);
  }

  public static NotificationsDetailViewModel newInstance(SavedStateHandle handle,
      GlobalEventsController globalEventsController, AppAuthController authController) {
    return new NotificationsDetailViewModel(handle, globalEventsController, authController);
  }
}
