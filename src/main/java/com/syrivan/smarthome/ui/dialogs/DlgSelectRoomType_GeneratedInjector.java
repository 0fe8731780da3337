package com.syrivan.smarthome.ui.dialogs;

/**
 * Hilt's component implements this to inject DlgSelectRoomType's dependencies.
 */
public interface DlgSelectRoomType_GeneratedInjector {
  void injectDlgSelectRoomType(DlgSelectRoomType dlgSelectRoomType);
}
