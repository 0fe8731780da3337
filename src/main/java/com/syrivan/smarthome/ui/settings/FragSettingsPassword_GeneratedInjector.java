/*
 * Declares one void method, injectFragSettingsPassword, that takes the FragSettingsPassword
 * instance to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettingsPassword_GeneratedInjector {
  void injectFragSettingsPassword(FragSettingsPassword fragSettingsPassword);
}
