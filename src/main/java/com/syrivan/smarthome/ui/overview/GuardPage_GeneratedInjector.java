/*
 * Declares one void method, injectGuardPage, that takes the GuardPage instance to act on.
 */
package com.syrivan.smarthome.ui.overview;

public interface GuardPage_GeneratedInjector {
  void injectGuardPage(GuardPage guardPage);
}
