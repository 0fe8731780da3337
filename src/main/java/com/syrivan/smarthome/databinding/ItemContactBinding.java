/*
 * Wraps one contact row: an options button, a checkbox, and name and status texts inside a
 * LinearLayout root. inflate builds R.layout.item_contact and calls bind. bind may also be called
 * directly on a row view that was already inflated. Each of the four ids is required, and the
 * first one not found ends the lookups with a NullPointerException carrying its resource name.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatus;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOptions,
      @NonNull MaterialCheckBox checkbox, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvStatus) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.checkbox = checkbox;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the row layout params sized for that container but
    // returns the row itself. A true attachToParent adds it right away and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is btnOptions, checkbox, tvName, tvStatus. id always names the last one
    // tried.
    missingId: {
      id = R.id.btnOptions;
      MaterialButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // Assigning to MaterialCheckBox casts the result, so another widget class under this id
      // throws ClassCastException.
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every field is non-null once this constructor runs. The root cast fails with
      // ClassCastException if the row root is not a LinearLayout.
      return new ItemContactBinding((LinearLayout) rootView, btnOptions, checkbox, tvName,
          tvStatus);
    }
    // Only reached by a break, so id is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
