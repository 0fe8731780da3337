/*
 * Adapts SenseSettingsViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<Boolean>.
 * get() boxes the constant it returns. create() gives back one shared instance from a holder
 * class.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class SenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SenseSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until the first create() call. JVM
   * class-initialisation rules then guarantee a single instance.
   */
  private static final class InstanceHolder {
    private static final SenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
