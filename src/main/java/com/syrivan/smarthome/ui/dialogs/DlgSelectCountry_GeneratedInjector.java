package com.syrivan.smarthome.ui.dialogs;

/**
 * Hilt's component implements this to inject DlgSelectCountry's dependencies.
 */
public interface DlgSelectCountry_GeneratedInjector {
  void injectDlgSelectCountry(DlgSelectCountry dlgSelectCountry);
}
