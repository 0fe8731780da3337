/*
 * Holds typed references to the views of the frag_add_contact layout so callers reach them without
 * repeated id lookups. Either inflate overload creates the layout and hands it to bind, which
 * finds each required child by id, stops with the name of the first one absent, and otherwise
 * builds the instance through the private constructor. The root is a NestedScrollView, so
 * getRoot() and scrollView return the same object; every other field is a descendant found once in
 * bind, and none of the final fields change afterwards.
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
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddContactBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final ViewTopSection topSection;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragAddContactBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edLastName,
      @NonNull TextInputEditText edName, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilName, @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edEmail = edEmail;
    this.edLastName = edLastName;
    this.edName = edName;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
    this.tilLastName = tilLastName;
    this.tilName = tilName;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout params; attaching is done by the step
    // below rather than by the inflater, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edLastName;
      TextInputEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      // No lookup here: the root itself is the scroll view, and the cast throws ClassCastException
      // if bind receives a root of another class.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field is non-null; the root is
      // cast again to match the type getRoot() returns.
      return new FragAddContactBinding((NestedScrollView) rootView, btnSave, edEmail, edLastName,
          edName, scrollView, tilEmail, tilLastName, tilName, topSection);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing edEmail
    // shows up by name in the message rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
