/*
 * Declares one void method, injectFragNotifications, that takes the FragNotifications instance to
 * act on.
 */
package com.syrivan.smarthome.ui.notifications;

public interface FragNotifications_GeneratedInjector {
  void injectFragNotifications(FragNotifications fragNotifications);
}
