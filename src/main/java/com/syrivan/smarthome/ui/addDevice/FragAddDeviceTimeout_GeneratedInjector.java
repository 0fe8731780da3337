package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceTimeout's dependencies.
 */
public interface FragAddDeviceTimeout_GeneratedInjector {
  void injectFragAddDeviceTimeout(FragAddDeviceTimeout fragAddDeviceTimeout);
}
