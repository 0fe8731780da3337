/*
 * Declares one method that injects dependencies into an AcMain instance.
 */
package com.syrivan.smarthome.ui;

public interface AcMain_GeneratedInjector {
  void injectAcMain(AcMain acMain);
}
