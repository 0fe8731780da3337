/*
 * Builds GuardSettingsResetViewModel instances for Dagger. It holds one Provider for each
 * constructor argument. On each get call, it takes a value from each Provider and passes both to
 * newInstance, which calls the constructor. The create method wraps the two Providers. Callers
 * that already have both values can call newInstance directly.
 */
package com.syrivan.smarthome.ui;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuardSettingsResetViewModel_Factory implements Factory<GuardSettingsResetViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> authControllerProvider;

  public GuardSettingsResetViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider) {
    this.handleProvider = handleProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public GuardSettingsResetViewModel get() {
    // Both Providers are queried on every call, the handle first and then the auth controller, so
    // this factory caches no view model.
    return newInstance(handleProvider.get(), authControllerProvider.get());
  }

  public static GuardSettingsResetViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider) {
    return new GuardSettingsResetViewModel_Factory(handleProvider, authControllerProvider);
  }

  public static GuardSettingsResetViewModel newInstance(SavedStateHandle handle,
      AppAuthController authController) {
    return new GuardSettingsResetViewModel(handle, authController);
  }
}
