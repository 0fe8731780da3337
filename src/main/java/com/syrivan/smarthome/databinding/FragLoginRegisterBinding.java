/*
 * Binds the registration form's views to final fields so callers reach them without repeated ID
 * lookups. Either inflate overload inflates R.layout.frag_login_register and passes the new root
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind finds every
 * required child by ID, throws a NullPointerException naming the first one it cannot find, and
 * calls the private constructor only after all lookups succeed. As a result, no instance ever
 * exists with a null field.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.frag_login_register; the root NestedScrollView is also
 * scrollView.
 */
public final class FragLoginRegisterBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, whose NestedScrollView return type narrows the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCheckBox cbAlert;

  @NonNull
  public final MaterialCheckBox cbPrivacy;

  @NonNull
  public final MaterialCheckBox cbTerms;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edPasswordConfirm;

  @NonNull
  public final MaterialTextView lblPrivacy;

  @NonNull
  public final MaterialTextView lblTerms;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  /**
   * Private, so instances come only from bind. The constructor checks nothing and stores each
   * reference as given, relying on bind to pass non-null views.
   */
  private FragLoginRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull MaterialCheckBox cbAlert,
      @NonNull MaterialCheckBox cbPrivacy, @NonNull MaterialCheckBox cbTerms,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edFirstName,
      @NonNull TextInputEditText edLastName, @NonNull TextInputEditText edPassword,
      @NonNull TextInputEditText edPasswordConfirm, @NonNull MaterialTextView lblPrivacy,
      @NonNull MaterialTextView lblTerms, @NonNull RadioButton rbFemale,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPasswordConfirm) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAlert = cbAlert;
    this.cbPrivacy = cbPrivacy;
    this.cbTerms = cbTerms;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPassword = edPassword;
    this.edPasswordConfirm = edPasswordConfirm;
    this.lblPrivacy = lblPrivacy;
    this.lblTerms = lblTerms;
    this.rbFemale = rbFemale;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
  }

  /**
   * Returns the exact view bind was given, which for inflate is the newly inflated layout root,
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_* attributes into LayoutParams. The
   * root comes back detached, and the caller must place getRoot() somewhere.
   */
  @NonNull
  public static FragLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater with attachToRoot false, so the root gets LayoutParams
   * suited to parent but is not added yet. Adding is left to the explicit addView below.
   */
  @NonNull
  public static FragLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_login_register, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. With false,
    // a null parent behaves like the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws while the root is already a child of parent.
    return bind(root);
  }

  /**
   * The labelled block lets every failed lookup break out to one shared throw instead of repeating
   * the throw after each check.
   */
  @NonNull
  public static FragLoginRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found. For example, if cbTerms is absent, the lookups stop there and the message names
    // cbTerms even when later views are missing too.
    int id;
    missingId: {
      id = R.id.btnRegister;
      // findChildViewById returns null when nothing below rootView has the ID. Assigning its
      // generic result to a typed local adds a cast, so a view with the right ID but the wrong
      // class throws ClassCastException here instead.
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbAlert;
      MaterialCheckBox cbAlert = ViewBindings.findChildViewById(rootView, id);
      if (cbAlert == null) {
        break missingId;
      }

      id = R.id.cbPrivacy;
      MaterialCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      MaterialCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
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

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPasswordConfirm;
      TextInputEditText edPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.lblPrivacy;
      MaterialTextView lblPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivacy == null) {
        break missingId;
      }

      id = R.id.lblTerms;
      MaterialTextView lblTerms = ViewBindings.findChildViewById(rootView, id);
      if (lblTerms == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup. The cast throws
      // ClassCastException for another root type, but only if the twelve lookups above all
      // succeeded; otherwise a missing ID is reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordConfirm;
      TextInputLayout tilPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so rootView and scrollView end up as one
      // object.
      return new FragLoginRegisterBinding((NestedScrollView) rootView, btnRegister, cbAlert,
          cbPrivacy, cbTerms, edEmail, edFirstName, edLastName, edPassword, edPasswordConfirm,
          lblPrivacy, lblTerms, rbFemale, scrollView, tilEmail, tilFirstName, tilLastName,
          tilPassword, tilPasswordConfirm);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message, and
    // it throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
