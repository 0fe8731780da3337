/*
 * Passes the boolean from AddRoomViewModel_HiltModules.KeyModule.provide() to Dagger, either
 * through the static provide() or boxed through get() on the shared instance that create()
 * returns.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class AddRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddRoomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
