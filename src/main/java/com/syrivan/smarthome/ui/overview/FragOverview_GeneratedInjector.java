/*
 * Declares one void method, injectFragOverview, that takes the FragOverview instance to act on.
 */
package com.syrivan.smarthome.ui.overview;

public interface FragOverview_GeneratedInjector {
  void injectFragOverview(FragOverview fragOverview);
}
