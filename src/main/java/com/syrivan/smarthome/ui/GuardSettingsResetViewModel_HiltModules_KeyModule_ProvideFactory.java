/*
 * Exposes KeyModule's boolean as a Dagger Factory<Boolean>. The get method boxes the result of
 * provide, which delegates to KeyModule.provide. The create method returns one shared instance
 * instead of making a new one.
 */
package com.syrivan.smarthome.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuardSettingsResetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuardSettingsResetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuardSettingsResetViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE once, safely across threads, the first time
  // InstanceHolder is accessed through create.
  private static final class InstanceHolder {
    private static final GuardSettingsResetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuardSettingsResetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
