package com.syrivan.smarthome.ui.addDevice;

/**
 * Hilt's component implements this to inject FragBarcodeScanner's dependencies.
 */
public interface FragBarcodeScanner_GeneratedInjector {
  void injectFragBarcodeScanner(FragBarcodeScanner fragBarcodeScanner);
}
