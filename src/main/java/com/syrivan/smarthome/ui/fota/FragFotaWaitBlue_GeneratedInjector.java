package com.syrivan.smarthome.ui.fota;

/**
 * Hilt's component implements this to inject FragFotaWaitBlue's dependencies.
 */
public interface FragFotaWaitBlue_GeneratedInjector {
  void injectFragFotaWaitBlue(FragFotaWaitBlue fragFotaWaitBlue);
}
