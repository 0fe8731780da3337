/*
 * Declares one void method, injectFragSettings, that takes the FragSettings instance to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettings_GeneratedInjector {
  void injectFragSettings(FragSettings fragSettings);
}
