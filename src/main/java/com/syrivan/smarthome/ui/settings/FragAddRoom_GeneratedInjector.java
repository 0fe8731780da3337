/*
 * Declares one void method, injectFragAddRoom, that takes the FragAddRoom instance to act on.
 */
package com.syrivan.smarthome.ui.settings;

public interface FragAddRoom_GeneratedInjector {
  void injectFragAddRoom(FragAddRoom fragAddRoom);
}
