package com.syrivan.smarthome.ui.login;

/**
 * Hilt's component implements this to inject FragForgotPassword's dependencies.
 */
public interface FragForgotPassword_GeneratedInjector {
  void injectFragForgotPassword(FragForgotPassword fragForgotPassword);
}
