package com.syrivan.smarthome.ui.fota;

/**
 * Hilt's component implements this to inject FragFotaSuccess's dependencies.
 */
public interface FragFotaSuccess_GeneratedInjector {
  void injectFragFotaSuccess(FragFotaSuccess fragFotaSuccess);
}
