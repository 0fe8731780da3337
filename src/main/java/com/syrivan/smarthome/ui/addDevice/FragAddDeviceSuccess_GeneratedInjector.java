package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceSuccess's dependencies.
 */
public interface FragAddDeviceSuccess_GeneratedInjector {
  void injectFragAddDeviceSuccess(FragAddDeviceSuccess fragAddDeviceSuccess);
}
