package com.syrivan.smarthome.ui.login;

/**
 * Hilt's component implements this to inject FragLoginWebView's dependencies.
 */
public interface FragLoginWebView_GeneratedInjector {
  void injectFragLoginWebView(FragLoginWebView fragLoginWebView);
}
