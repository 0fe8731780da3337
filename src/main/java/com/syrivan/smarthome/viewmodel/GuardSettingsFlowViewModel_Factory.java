/*
 * Builds GuardSettingsFlowViewModel instances for Dagger from Persistence and AppAuthController
 * providers stored by the constructor. Each get() reads both providers, persistence first, and
 * passes the values to newInstance, so every call constructs a new view model rather than reusing
 * one.
 */
package com.syrivan.smarthome.viewmodel;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardSettingsFlowViewModel_Factory implements Factory<GuardSettingsFlowViewModel> {
  private final Provider<Persistence> persistenceProvider;

  private final Provider<AppAuthController> authControllerProvider;

  public GuardSettingsFlowViewModel_Factory(Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> authControllerProvider) {
    this.persistenceProvider = persistenceProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public GuardSettingsFlowViewModel get() {
    // Providers are read on each call, so their scoping decides whether persistence and the auth
    // controller are shared.
    return newInstance(persistenceProvider.get(), authControllerProvider.get());
  }

  public static GuardSettingsFlowViewModel_Factory create(
      Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> authControllerProvider) {
    // Makes a new factory on every call; nothing here caches the factory.
    return new GuardSettingsFlowViewModel_Factory(persistenceProvider, authControllerProvider);
  }

  public static GuardSettingsFlowViewModel newInstance(Persistence persistence,
      AppAuthController authController) {
    return new GuardSettingsFlowViewModel(persistence, authController);
  }
}
