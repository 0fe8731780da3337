/*
 * Declares one method that injects dependencies into a FragGuardSettingsFlow instance.
 */
package com.syrivan.smarthome.ui;

public interface FragGuardSettingsFlow_GeneratedInjector {
  void injectFragGuardSettingsFlow(FragGuardSettingsFlow fragGuardSettingsFlow);
}
