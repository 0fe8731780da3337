/*
 * Declares one void method, injectFragSettingsHomes, that takes the FragSettingsHomes instance to
 * act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettingsHomes_GeneratedInjector {
  void injectFragSettingsHomes(FragSettingsHomes fragSettingsHomes);
}
