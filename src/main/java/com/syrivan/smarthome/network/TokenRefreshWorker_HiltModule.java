/*
 * Registers the worker's assisted factory in a string-keyed map of worker factories.
 */
package com.syrivan.smarthome.network;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TokenRefreshWorker_HiltModule {
  /**
   * The key must equal TokenRefreshWorker's fully qualified class name; if the class moves or is
   * renamed without updating it, the factory is no longer found under that name.
   */
  @IntoMap
  @StringKey("com.syrivan.smarthome.network.TokenRefreshWorker")
  @Binds
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      TokenRefreshWorker_AssistedFactory factory);
}
