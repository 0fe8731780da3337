package com.syrivan.smarthome.ui.fota;

/**
 * Hilt's component implements this to inject FragFotaFailed's dependencies.
 */
public interface FragFotaFailed_GeneratedInjector {
  void injectFragFotaFailed(FragFotaFailed fragFotaFailed);
}
