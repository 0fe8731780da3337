/*
 * Declares one void method, injectFragSettingsLegal, that takes the FragSettingsLegal instance to
 * act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettingsLegal_GeneratedInjector {
  void injectFragSettingsLegal(FragSettingsLegal fragSettingsLegal);
}
