/*
 * Exposes the constant true from EmergencyContactViewModel_HiltModules.KeyModule as a Dagger
 * Factory<Boolean>: get() boxes the result of the static provide(), which forwards to the module
 * method.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class EmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmergencyContactViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built when create() first touches InstanceHolder, and JVM class
     * initialization makes that happen once.
     */
    private static final EmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
