/*
 * Supplies the constant true from GuardSettingsViewModel_HiltModules.KeyModule to Dagger as a
 * Factory<Boolean>; create() returns one shared instance built lazily in InstanceHolder, and get()
 * boxes the result of the static provide().
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class GuardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuardSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuardSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
