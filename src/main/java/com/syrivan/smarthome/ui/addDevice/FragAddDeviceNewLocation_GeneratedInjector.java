package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceNewLocation's dependencies.
 */
public interface FragAddDeviceNewLocation_GeneratedInjector {
  void injectFragAddDeviceNewLocation(FragAddDeviceNewLocation fragAddDeviceNewLocation);
}
