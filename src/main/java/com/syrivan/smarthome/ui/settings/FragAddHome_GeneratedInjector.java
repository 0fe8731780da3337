/*
 * Declares one void method, injectFragAddHome, that takes the FragAddHome instance to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragAddHome_GeneratedInjector {
  void injectFragAddHome(FragAddHome fragAddHome);
}
