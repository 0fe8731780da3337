package com.syrivan.smarthome.ui.fota;

/**
 * Hilt's component implements this to inject FragFotaWaitGreen's dependencies.
 */
public interface FragFotaWaitGreen_GeneratedInjector {
  void injectFragFotaWaitGreen(FragFotaWaitGreen fragFotaWaitGreen);
}
