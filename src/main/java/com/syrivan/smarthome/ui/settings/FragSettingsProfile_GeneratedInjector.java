/*
 * Declares one void method, injectFragSettingsProfile, that takes the FragSettingsProfile instance
 * to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettingsProfile_GeneratedInjector {
  void injectFragSettingsProfile(FragSettingsProfile fragSettingsProfile);
}
