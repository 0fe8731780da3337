/*
 * Declares one void method, injectFragSenseDetails, that takes the FragSenseDetails instance to
 * act on.
 */
package com.syrivan.smarthome.ui.overview;

public interface FragSenseDetails_GeneratedInjector {
  void injectFragSenseDetails(FragSenseDetails fragSenseDetails);
}
