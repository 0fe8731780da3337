/*
 * Exposes SenseSettingsDetailsViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>. get() boxes its constant result. create() returns the single instance held by
 * a nested holder class.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class SenseSettingsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SenseSettingsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SenseSettingsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because INSTANCE lives in a nested class, it is built on the first create() call. JVM class
   * initialisation then makes it a single object shared by all callers and threads.
   */
  private static final class InstanceHolder {
    private static final SenseSettingsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SenseSettingsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
