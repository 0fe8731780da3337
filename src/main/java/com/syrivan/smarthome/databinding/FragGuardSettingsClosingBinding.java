/*
 * Binds the views of the frag_guard_settings_closing layout to typed fields: a save button, a
 * switch and a top section. inflate creates the layout, optionally attaches it, and passes it to
 * bind, which also works on an already inflated tree. bind checks the three views in order and
 * throws on the first missing one, so a returned binding never holds nulls.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

@SuppressWarnings("all")
public final class FragGuardSettingsClosingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have that top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialSwitch swShutOff;

  @NonNull
  public final ViewTopSection topSection;

  private FragGuardSettingsClosingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialSwitch swShutOff,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.swShutOff = swShutOff;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGuardSettingsClosingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGuardSettingsClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; the parent still sets layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_guard_settings_closing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGuardSettingsClosingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only if btnSave exists; if swShutOff is then absent, id holds R.id.swShutOff and
      // the exception names it.
      id = R.id.swShutOff;
      MaterialSwitch swShutOff = ViewBindings.findChildViewById(rootView, id);
      if (swShutOff == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragGuardSettingsClosingBinding((LinearLayout) rootView, btnSave, swShutOff,
          topSection);
    }
    // Resolves the failed id to its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
