/*
 * Hands Dagger the constant true from GuardSettingsClosingViewModel_HiltModules.KeyModule: the
 * static provide() forwards to the module, get() boxes that result, and create() returns one
 * lazily built shared instance.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class GuardSettingsClosingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuardSettingsClosingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuardSettingsClosingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuardSettingsClosingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuardSettingsClosingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
