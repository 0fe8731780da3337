/*
 * Declares one void method, injectFragAddContact, that takes the FragAddContact instance to act
 * on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragAddContact_GeneratedInjector {
  void injectFragAddContact(FragAddContact fragAddContact);
}
