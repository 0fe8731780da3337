/*
 * Supplies the constant true from LocationViewModel_HiltModules.KeyModule as a Dagger
 * Factory<Boolean>. The factory holds no state, so create() returns one shared instance.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on first use, which creates the single instance lazily.
   */
  private static final class InstanceHolder {
    private static final LocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
