/*
 * Provides the constant true from GuardDetailViewModel_HiltModules.KeyModule to Dagger; get()
 * returns it boxed as a Boolean, and create() returns the single instance that InstanceHolder
 * builds on first use.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class GuardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuardDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
