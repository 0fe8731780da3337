/*
 * Declares one void method, injectFragGuardDetails, that takes the FragGuardDetails instance to
 * act on.
 */
package com.syrivan.smarthome.ui.overview;

public interface FragGuardDetails_GeneratedInjector {
  void injectFragGuardDetails(FragGuardDetails fragGuardDetails);
}
