package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceHomeNetwork's dependencies.
 */
public interface FragAddDeviceHomeNetwork_GeneratedInjector {
  void injectFragAddDeviceHomeNetwork(FragAddDeviceHomeNetwork fragAddDeviceHomeNetwork);
}
