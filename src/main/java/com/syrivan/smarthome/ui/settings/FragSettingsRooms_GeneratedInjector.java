/*
 * Declares one void method, injectFragSettingsRooms, that takes the FragSettingsRooms instance to
 * act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragSettingsRooms_GeneratedInjector {
  void injectFragSettingsRooms(FragSettingsRooms fragSettingsRooms);
}
