package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceSettings's dependencies.
 */
public interface FragAddDeviceSettings_GeneratedInjector {
  void injectFragAddDeviceSettings(FragAddDeviceSettings fragAddDeviceSettings);
}
