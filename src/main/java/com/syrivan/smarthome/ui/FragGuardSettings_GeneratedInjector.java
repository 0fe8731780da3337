/*
 * Declares one method that injects dependencies into a FragGuardSettings instance.
 */
package com.syrivan.smarthome.ui;

public interface FragGuardSettings_GeneratedInjector {
  void injectFragGuardSettings(FragGuardSettings fragGuardSettings);
}
