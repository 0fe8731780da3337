/*
 * Declares one void method, injectFragSettingsAccount, that takes the FragSettingsAccount instance
 * to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettingsAccount_GeneratedInjector {
  void injectFragSettingsAccount(FragSettingsAccount fragSettingsAccount);
}
