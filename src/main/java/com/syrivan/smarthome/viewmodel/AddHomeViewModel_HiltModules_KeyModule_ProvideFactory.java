/*
 * Supplies the Boolean from AddHomeViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * get() boxes that constant true. create() returns one shared instance that is built when the
 * InstanceHolder class is first initialized.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class AddHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
