/*
 * Binds the email change form, a scroll view root holding current and new email fields with their
 * text input layouts and a save button. Callers inflate and bind in one call or bind a root they
 * already have. bind checks each required child and throws naming the first missing one; otherwise
 * it builds an instance whose fields are all non-null. The root is exposed both through getRoot
 * and as the nestedScrollView field.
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

public final class FragSettingsEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The edit text and the TextInputLayout around it are separate fields, each found by its own id
   * from the root, so bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputEditText edCurrentEmail;

  @NonNull
  public final TextInputEditText edNewEmail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout tilCurrentEmail;

  @NonNull
  public final TextInputLayout tilNewEmail;

  private FragSettingsEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText edCurrentEmail,
      @NonNull TextInputEditText edNewEmail, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout tilCurrentEmail, @NonNull TextInputLayout tilNewEmail) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edCurrentEmail = edCurrentEmail;
    this.edNewEmail = edNewEmail;
    this.nestedScrollView = nestedScrollView;
    this.tilCurrentEmail = tilCurrentEmail;
    this.tilNewEmail = tilNewEmail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so addView below decides attachment; attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.frag_settings_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edCurrentEmail;
      TextInputEditText edCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (edCurrentEmail == null) {
        break missingId;
      }

      id = R.id.edNewEmail;
      TextInputEditText edNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (edNewEmail == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only beneath it, so it is
      // cast instead; this cast runs after three lookups, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tilCurrentEmail;
      TextInputLayout tilCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentEmail == null) {
        break missingId;
      }

      id = R.id.tilNewEmail;
      TextInputLayout tilNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilNewEmail == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object, so rootView and nestedScrollView
      // refer to one view.
      return new FragSettingsEmailBinding((NestedScrollView) rootView, btnSave, edCurrentEmail,
          edNewEmail, nestedScrollView, tilCurrentEmail, tilNewEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
