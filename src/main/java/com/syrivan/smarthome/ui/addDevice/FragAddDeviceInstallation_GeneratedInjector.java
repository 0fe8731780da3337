package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDeviceInstallation's dependencies.
 */
public interface FragAddDeviceInstallation_GeneratedInjector {
  void injectFragAddDeviceInstallation(FragAddDeviceInstallation fragAddDeviceInstallation);
}
