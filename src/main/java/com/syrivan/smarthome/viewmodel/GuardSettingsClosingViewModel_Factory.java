/*
 * Builds GuardSettingsClosingViewModel instances for Dagger from a Persistence provider and an
 * AppAuthController provider, with no SavedStateHandle. get() reads both providers on every call,
 * persistence first, and passes them to newInstance, which calls the constructor, so each call
 * returns a new view model.
 */
package com.syrivan.smarthome.viewmodel;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardSettingsClosingViewModel_Factory implements Factory<GuardSettingsClosingViewModel> {
  private final Provider<Persistence> persistenceProvider;

  private final Provider<AppAuthController> authControllerProvider;

  public GuardSettingsClosingViewModel_Factory(Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> authControllerProvider) {
    this.persistenceProvider = persistenceProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public GuardSettingsClosingViewModel get() {
    return newInstance(persistenceProvider.get(), authControllerProvider.get());
  }

  public static GuardSettingsClosingViewModel_Factory create(
      Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> authControllerProvider) {
    return new GuardSettingsClosingViewModel_Factory(persistenceProvider, authControllerProvider);
  }

  /**
   * Takes already resolved values, for callers that build the view model without providers.
   */
  public static GuardSettingsClosingViewModel newInstance(Persistence persistence,
      AppAuthController authController) {
    return new GuardSettingsClosingViewModel(persistence, authController);
  }
}
