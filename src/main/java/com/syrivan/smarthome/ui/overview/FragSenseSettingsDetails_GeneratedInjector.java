/*
 * Declares one void method, injectFragSenseSettingsDetails, that takes the
 * FragSenseSettingsDetails instance to act on.
 */
package com.syrivan.smarthome.ui.overview;

public interface FragSenseSettingsDetails_GeneratedInjector {
  void injectFragSenseSettingsDetails(FragSenseSettingsDetails fragSenseSettingsDetails);
}
