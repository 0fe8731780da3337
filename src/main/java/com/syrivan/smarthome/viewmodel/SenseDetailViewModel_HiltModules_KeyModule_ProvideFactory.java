/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the constant that provide()
 * returns. create() hands out a single shared instance kept in a holder class.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class SenseDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SenseDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SenseDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call, and JVM class initialisation ensures
   * INSTANCE is built once even across threads.
   */
  private static final class InstanceHolder {
    private static final SenseDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SenseDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
