/*
 * Declares one void method, injectFragSenseSettings, that takes the FragSenseSettings instance to
 * act on.
 */
package com.syrivan.smarthome.ui.overview;

public interface FragSenseSettings_GeneratedInjector {
  void injectFragSenseSettings(FragSenseSettings fragSenseSettings);
}
