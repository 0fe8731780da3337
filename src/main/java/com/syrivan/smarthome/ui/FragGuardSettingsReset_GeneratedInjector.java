/*
 * Declares one method that injects dependencies into a FragGuardSettingsReset instance.
 */
package com.syrivan.smarthome.ui;

public interface FragGuardSettingsReset_GeneratedInjector {
  void injectFragGuardSettingsReset(FragGuardSettingsReset fragGuardSettingsReset);
}
