/*
 * Creates SenseSettingsViewModel instances for Dagger from providers of a SavedStateHandle, an
 * AppAuthController and a GlobalEventsController. The constructor only keeps the providers. Each
 * get() call resolves all three and forwards them to newInstance, which invokes the view model
 * constructor. create() is the static way to build the factory. newInstance can be called directly
 * with ready-made dependencies.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseSettingsViewModel_Factory implements Factory<SenseSettingsViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public SenseSettingsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.authControllerProvider = authControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public SenseSettingsViewModel get() {
    // The provider values are fetched fresh on every call, left to right. Their order must match
    // newInstance: handle, then auth controller, then events controller. Reordering would only
    // compile where the types line up.
    return newInstance(handleProvider.get(), authControllerProvider.get(), eventsControllerProvider.get());
  }

  public static SenseSettingsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new SenseSettingsViewModel_Factory(handleProvider, authControllerProvider, eventsControllerProvider);
  }

  public static SenseSettingsViewModel newInstance(SavedStateHandle handle,
      AppAuthController authController, GlobalEventsController eventsController) {
    return new SenseSettingsViewModel(handle, authController, eventsController);
  }
}
