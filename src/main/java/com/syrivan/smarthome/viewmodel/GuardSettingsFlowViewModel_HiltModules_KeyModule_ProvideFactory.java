/*
 * Gives Dagger the constant true from GuardSettingsFlowViewModel_HiltModules.KeyModule through a
 * Factory<Boolean> whose get() boxes the result of the static provide().
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class GuardSettingsFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuardSettingsFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuardSettingsFlowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuardSettingsFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuardSettingsFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
