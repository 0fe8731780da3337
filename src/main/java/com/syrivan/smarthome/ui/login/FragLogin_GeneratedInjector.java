package com.syrivan.smarthome.ui.login;

/**
 * Hilt's component implements this to inject FragLogin's dependencies.
 */
public interface FragLogin_GeneratedInjector {
  void injectFragLogin(FragLogin fragLogin);
}
