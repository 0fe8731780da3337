/*
 * Declares one method that injects dependencies into a FragGuardSettingsClosing instance.
 */
package com.syrivan.smarthome.ui;

public interface FragGuardSettingsClosing_GeneratedInjector {
  void injectFragGuardSettingsClosing(FragGuardSettingsClosing fragGuardSettingsClosing);
}
