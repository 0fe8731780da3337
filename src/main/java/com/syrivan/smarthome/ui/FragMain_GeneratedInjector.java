/*
 * Declares one method that injects dependencies into a FragMain instance.
 */
package com.syrivan.smarthome.ui;

public interface FragMain_GeneratedInjector {
  void injectFragMain(FragMain fragMain);
}
