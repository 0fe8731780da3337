/*
 * Gives typed access to the terms acceptance dialog layout: two checkboxes and two text labels
 * inside a LinearLayout root. inflate builds the tree and passes it to bind. bind checks
 * cbPrivacy, cbTerms, lblPrivacy and lblTerms in that order and stops at the first one it does not
 * find. A returned holder therefore has all four views present, and getRoot returns the same
 * LinearLayout that was given to bind.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class DlgAcceptTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbPrivacy;

  @NonNull
  public final MaterialCheckBox cbTerms;

  @NonNull
  public final MaterialTextView lblPrivacy;

  @NonNull
  public final MaterialTextView lblTerms;

  private DlgAcceptTermsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbPrivacy, @NonNull MaterialCheckBox cbTerms,
      @NonNull MaterialTextView lblPrivacy, @NonNull MaterialTextView lblTerms) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.cbTerms = cbTerms;
    this.lblPrivacy = lblPrivacy;
    this.lblTerms = lblTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller places it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAcceptTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go through ViewBindings and search only rootView's descendants, so a view with the
      // same id elsewhere in the window is not picked up.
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

      // Reached only after all four lookups succeed. The LinearLayout cast fails with
      // ClassCastException if the root has another type.
      return new DlgAcceptTermsBinding((LinearLayout) rootView, cbPrivacy, cbTerms, lblPrivacy,
          lblTerms);
    }
    // By this point id holds the lookup that failed. For example, if cbPrivacy and cbTerms exist
    // but lblPrivacy does not, it holds R.id.lblPrivacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
