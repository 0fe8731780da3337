package com.syrivan.smarthome.ui.login;

/**
 * Hilt's component implements this to inject FragAffiliateProgram's dependencies.
 */
public interface FragAffiliateProgram_GeneratedInjector {
  void injectFragAffiliateProgram(FragAffiliateProgram fragAffiliateProgram);
}
