package com.syrivan.smarthome.ui.login;

/**
 * Hilt's component implements this to inject FragLoginRegister's dependencies.
 */
public interface FragLoginRegister_GeneratedInjector {
  void injectFragLoginRegister(FragLoginRegister fragLoginRegister);
}
