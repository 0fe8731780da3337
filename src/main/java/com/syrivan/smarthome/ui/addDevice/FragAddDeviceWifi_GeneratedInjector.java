package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceWifi's dependencies.
 */
public interface FragAddDeviceWifi_GeneratedInjector {
  void injectFragAddDeviceWifi(FragAddDeviceWifi fragAddDeviceWifi);
}
