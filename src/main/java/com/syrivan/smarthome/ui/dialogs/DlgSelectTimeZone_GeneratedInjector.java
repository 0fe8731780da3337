package com.syrivan.smarthome.ui.dialogs;

/**
 * Hilt's component implements this to inject DlgSelectTimeZone's dependencies.
 */
public interface DlgSelectTimeZone_GeneratedInjector {
  void injectDlgSelectTimeZone(DlgSelectTimeZone dlgSelectTimeZone);
}
