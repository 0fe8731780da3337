/*
 * Declares one void method, injectAcVideoPlayer, that takes the AcVideoPlayer instance to act on.
 */
package com.syrivan.smarthome.ui.notifications;

public interface AcVideoPlayer_GeneratedInjector {
  void injectAcVideoPlayer(AcVideoPlayer acVideoPlayer);
}
