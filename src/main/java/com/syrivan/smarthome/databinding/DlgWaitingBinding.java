/*
 * Wraps a waiting dialog layout that has no child views bound by id, only its LinearLayout root.
 * bind does no lookups, so it fails only on a null root or a root of another type.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.smarthome.R;

public final class DlgWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DlgWaitingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWaitingBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and getRoot would return null despite its
    // NonNull annotation. The check turns that case into an immediate exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the holder's only view. A root that is not a LinearLayout throws
    // ClassCastException here.
    return new DlgWaitingBinding((LinearLayout) rootView);
  }
}
