/*
 * Declares one method that injects dependencies into a FragTest instance.
 */
package com.syrivan.smarthome.ui;

public interface FragTest_GeneratedInjector {
  void injectFragTest(FragTest fragTest);
}
