/*
 * Gives typed access to the profile settings screen: the delete and save buttons, first and last
 * name fields, a salutation field, and the TextInputLayout around each of the three fields.
 * inflate turns R.layout.frag_settings_profile into a tree and delegates to bind. bind checks the
 * ids one at a time, stops at the first one it cannot find, and throws a NullPointerException
 * naming it. A returned binding therefore has all nine views set. The root is cast to
 * NestedScrollView and kept both as the private root and as the public nestedScrollView field.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrivan.smarthome.R;

public final class FragSettingsProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnDeleteProfile;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  /**
   * Unlike the two name fields, this is typed as AutoCompleteTextView, so any widget placed under
   * edSalutation must be one.
   */
  @NonNull
  public final AutoCompleteTextView edSalutation;

  /**
   * Refers to the same NestedScrollView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilSalutation;

  private FragSettingsProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnDeleteProfile, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText edFirstName, @NonNull TextInputEditText edLastName,
      @NonNull AutoCompleteTextView edSalutation, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilSalutation) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.btnSave = btnSave;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edSalutation = edSalutation;
    this.nestedScrollView = nestedScrollView;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilSalutation = tilSalutation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller adds the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false keeps the
    // returned view as the layout root that bind expects rather than parent. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.frag_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after this block always names the first
    // absent view. If both tilFirstName and tilLastName are absent, only tilFirstName is reported.
    missingId: {
      id = R.id.btnDeleteProfile;
      MaterialButton btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edFirstName;
      TextInputEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      TextInputEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edSalutation;
      // The result is cast to AutoCompleteTextView on assignment. A different widget class under
      // edSalutation throws ClassCastException rather than breaking out.
      AutoCompleteTextView edSalutation = ViewBindings.findChildViewById(rootView, id);
      if (edSalutation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other type. This check comes after the five
      // button and field lookups but before the three layout wrappers.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilSalutation;
      TextInputLayout tilSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tilSalutation == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The same cast root fills both rootView
      // and nestedScrollView.
      return new FragSettingsProfileBinding((NestedScrollView) rootView, btnDeleteProfile, btnSave,
          edFirstName, edLastName, edSalutation, nestedScrollView, tilFirstName, tilLastName,
          tilSalutation);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
