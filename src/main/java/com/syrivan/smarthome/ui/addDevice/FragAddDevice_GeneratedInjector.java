package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragAddDevice's dependencies.
 */
public interface FragAddDevice_GeneratedInjector {
  void injectFragAddDevice(FragAddDevice fragAddDevice);
}
