/*
 * Wraps the password settings screen so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate builds the tree from R.layout.frag_settings_password and passes
 * its root to bind, or a caller hands an existing root to bind directly. bind finds the save
 * button, the old and new password fields and their TextInputLayout wrappers, and feeds them to
 * the private constructor. Because lookup stops at the first missing id and throws, a returned
 * instance never holds a null view. The root must be a NestedScrollView.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrivan.smarthome.R;

public final class FragSettingsPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edNewPassword;

  @NonNull
  public final TextInputEditText edOldPassword;

  /**
   * Same object as rootView: bind passes the one cast root for both parameters.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  private FragSettingsPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText edNewPassword,
      @NonNull TextInputEditText edOldPassword, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilOldPassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edNewPassword = edNewPassword;
    this.edOldPassword = edOldPassword;
    this.nestedScrollView = nestedScrollView;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater returns the layout's own root rather
    // than parent, which bind must receive. Attaching is then done by hand. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frag_settings_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out names exactly the view that failed. For
    // example, with no edOldPassword in the tree, id stays R.id.edOldPassword and the later checks
    // never run.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null when nothing under rootView has this id. A view of another
      // class under the id throws ClassCastException at this assignment instead.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edNewPassword;
      TextInputEditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.edOldPassword;
      TextInputEditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView. It only runs once
      // the button and both edit fields have been found.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOldPassword;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      return new FragSettingsPasswordBinding((NestedScrollView) rootView, btnSave, edNewPassword,
          edOldPassword, nestedScrollView, tilNewPassword, tilOldPassword);
    }
    // getResourceName yields the full resource name, ending in id/ plus the view's id name, so the
    // message reads for example "...id/edOldPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
