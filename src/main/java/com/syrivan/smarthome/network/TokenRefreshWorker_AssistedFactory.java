/*
 * Declares the assisted factory through which TokenRefreshWorker instances are created for
 * WorkManager.
 */
package com.syrivan.smarthome.network;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TokenRefreshWorker_AssistedFactory extends WorkerAssistedFactory<TokenRefreshWorker> {
}
