package com.syrivan.smarthome.ui.fota;

/**
 * Hilt's component implements this to inject FragFotaStart's dependencies.
 */
public interface FragFotaStart_GeneratedInjector {
  void injectFragFotaStart(FragFotaStart fragFotaStart);
}
