/*
 * Declares one void method, injectFragOverviewCompose, that takes the FragOverviewCompose instance
 * to act on.
 */
package com.syrivan.smarthome.ui.overview;

public interface FragOverviewCompose_GeneratedInjector {
  void injectFragOverviewCompose(FragOverviewCompose fragOverviewCompose);
}
