/*
 * Declares one void method, injectFragSettingsEmail, that takes the FragSettingsEmail instance to
 * act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettingsEmail_GeneratedInjector {
  void injectFragSettingsEmail(FragSettingsEmail fragSettingsEmail);
}
