package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceManual's dependencies.
 */
public interface FragAddDeviceManual_GeneratedInjector {
  void injectFragAddDeviceManual(FragAddDeviceManual fragAddDeviceManual);
}
