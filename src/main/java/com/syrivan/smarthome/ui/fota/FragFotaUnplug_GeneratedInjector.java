package com.syrivan.smarthome.ui.fota;

/**
 * Hilt's component implements this to inject FragFotaUnplug's dependencies.
 */
public interface FragFotaUnplug_GeneratedInjector {
  void injectFragFotaUnplug(FragFotaUnplug fragFotaUnplug);
}
