/*
 * Wraps a dialog layout made of one checkbox inside a NestedScrollView root. bind looks up the
 * checkbox by id and reuses the root as scrollView, so a missing checkbox is the only way it
 * reports a missing view.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.syrivan.smarthome.R;

public final class DlgCheckboxBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private DlgCheckboxBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent, so the parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dlg_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Taken straight from the root. The cast throws ClassCastException if the layout's root is
      // some other type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new DlgCheckboxBinding((NestedScrollView) rootView, checkbox, scrollView);
    }
    // Only R.id.checkbox can reach this point, because it is the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
