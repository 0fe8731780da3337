package com.syrivan.smarthome.ui.login;

/**
 * Hilt's component implements this to inject FragLoginStart's dependencies.
 */
public interface FragLoginStart_GeneratedInjector {
  void injectFragLoginStart(FragLoginStart fragLoginStart);
}
