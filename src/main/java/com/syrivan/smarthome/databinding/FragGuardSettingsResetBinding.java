/*
 * Gives typed access to the reset button and top section of the frag_guard_settings_reset layout,
 * whose root is a LinearLayout. Both inflate overloads funnel into bind. bind checks each required
 * child in turn and either builds the binding through the private constructor or throws a
 * NullPointerException naming the missing id.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragGuardSettingsResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ViewTopSection topSection;

  private FragGuardSettingsResetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGuardSettingsResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGuardSettingsResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; with attachToParent true, a null parent
    // makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.frag_guard_settings_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGuardSettingsResetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If btnReset is missing, id still holds R.id.btnReset at the break and topSection is never
    // looked up; if only topSection is missing, id holds R.id.topSection.
    missingId: {
      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragGuardSettingsResetBinding((LinearLayout) rootView, btnReset, topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
