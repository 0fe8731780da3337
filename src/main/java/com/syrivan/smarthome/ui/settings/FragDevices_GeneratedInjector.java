/*
 * Declares one void method, injectFragDevices, that takes the FragDevices instance to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragDevices_GeneratedInjector {
  void injectFragDevices(FragDevices fragDevices);
}
