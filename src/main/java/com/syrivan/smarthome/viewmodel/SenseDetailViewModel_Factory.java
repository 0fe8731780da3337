/*
 * Builds SenseDetailViewModel instances for Dagger. The factory stores a provider for
 * SavedStateHandle and one for Persistence. Each get() call asks both providers for values and
 * passes them to newInstance, which calls the view model constructor. create() builds the factory
 * from the providers.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseDetailViewModel_Factory implements Factory<SenseDetailViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<Persistence> persistenceProvider;

  public SenseDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Persistence> persistenceProvider) {
    this.handleProvider = handleProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public SenseDetailViewModel get() {
    // The providers are queried on every call, not at construction, so whether two view models
    // share a Persistence depends on how that provider is scoped.
    return newInstance(handleProvider.get(), persistenceProvider.get());
  }

  public static SenseDetailViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Persistence> persistenceProvider) {
    return new SenseDetailViewModel_Factory(handleProvider, persistenceProvider);
  }

  public static SenseDetailViewModel newInstance(SavedStateHandle handle, Persistence persistence) {
    return new SenseDetailViewModel(handle, persistence);
  }
}
