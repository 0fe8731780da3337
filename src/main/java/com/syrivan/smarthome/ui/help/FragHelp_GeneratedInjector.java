package com.syrivan.smarthome.ui.help;

/**
 * Hilt's component implements this to inject FragHelp's dependencies.
 */
public interface FragHelp_GeneratedInjector {
  void injectFragHelp(FragHelp fragHelp);
}
