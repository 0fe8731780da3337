/*
 * Exposes NotificationsDetailViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>. It holds no state, so create() returns a single shared instance.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class NotificationsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder: the JVM creates INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final NotificationsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
