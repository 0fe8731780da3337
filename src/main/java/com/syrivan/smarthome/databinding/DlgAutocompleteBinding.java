/*
 * Wraps the autocomplete dialog layout, whose root is a NestedScrollView holding a TextInputLayout
 * and an AutoCompleteTextView. bind resolves the text field and its container by id. scrollView is
 * never looked up: it is the root itself, so rootView and scrollView refer to the same object.
 * Only the two id lookups can make bind report a missing view.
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

import com.google.android.material.textfield.TextInputLayout;
import com.syrivan.smarthome.R;

public final class DlgAutocompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView edInput;

  /**
   * Same instance as rootView. It is public, while rootView can be reached only through getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilInput;

  private DlgAutocompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView edInput, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilInput) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.scrollView = scrollView;
    this.tilInput = tilInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edInput;
      AutoCompleteTextView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail because a view is absent. A root that is
      // not a NestedScrollView throws ClassCastException at this cast instead.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // If edInput was found but tilInput is not, id now holds R.id.tilInput, and that is the name
      // reported.
      id = R.id.tilInput;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      return new DlgAutocompleteBinding((NestedScrollView) rootView, edInput, scrollView, tilInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
