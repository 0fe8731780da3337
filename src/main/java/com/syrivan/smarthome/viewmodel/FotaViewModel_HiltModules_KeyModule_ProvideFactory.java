/*
 * Serves the constant true from FotaViewModel_HiltModules.KeyModule as a Dagger Factory<Boolean>,
 * and create() hands out one shared instance that InstanceHolder builds lazily.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class FotaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FotaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FotaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FotaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FotaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
