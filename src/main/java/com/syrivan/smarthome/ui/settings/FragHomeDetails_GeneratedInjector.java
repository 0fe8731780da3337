/*
 * Declares one void method, injectFragHomeDetails, that takes the FragHomeDetails instance to act
 * on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragHomeDetails_GeneratedInjector {
  void injectFragHomeDetails(FragHomeDetails fragHomeDetails);
}
