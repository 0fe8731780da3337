/*
 * Builds FotaViewModel instances for Dagger from one SavedStateHandle provider: get() reads the
 * provider on each call and passes the handle to newInstance, which calls the constructor, so no
 * view model is reused.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FotaViewModel_Factory implements Factory<FotaViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  public FotaViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public FotaViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static FotaViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new FotaViewModel_Factory(handleProvider);
  }

  public static FotaViewModel newInstance(SavedStateHandle handle) {
    return new FotaViewModel(handle);
  }
}
