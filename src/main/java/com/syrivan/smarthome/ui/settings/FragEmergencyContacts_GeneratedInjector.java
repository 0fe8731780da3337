/*
 * Declares one void method, injectFragEmergencyContacts, that takes the FragEmergencyContacts
 * instance to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragEmergencyContacts_GeneratedInjector {
  void injectFragEmergencyContacts(FragEmergencyContacts fragEmergencyContacts);
}
