/*
 * Declares one void method, injectFragNotificationsDetail, that takes the FragNotificationsDetail
 * instance to act on.
 */
package com.syrivan.smarthome.ui.notifications;

public interface FragNotificationsDetail_GeneratedInjector {
  void injectFragNotificationsDetail(FragNotificationsDetail fragNotificationsDetail);
}
