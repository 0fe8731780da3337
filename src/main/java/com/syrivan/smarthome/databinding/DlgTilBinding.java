/*
 * Wraps a text input dialog layout: a TextInputLayout and its TextInputEditText inside a
 * NestedScrollView root. bind looks up the edit text and its container by id. scrollView is simply
 * the root cast to NestedScrollView, so it and getRoot return the same object. Only the two id
 * lookups can make bind throw for a missing view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrivan.smarthome.R;

public final class DlgTilBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText edInput;

  /**
   * Not looked up by id: bind fills it with the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilInput;

  private DlgTilBinding(@NonNull NestedScrollView rootView, @NonNull TextInputEditText edInput,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilInput) {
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
  public static DlgTilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // No parent in the one-argument overload means no parent-derived layout params on the root.
    View root = inflater.inflate(R.layout.dlg_til, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTilBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edInput;
      TextInputEditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // This cast cannot report a missing view. A root of another type throws ClassCastException
      // here instead.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // If edInput exists but tilInput does not, id holds R.id.tilInput and the message names
      // tilInput.
      id = R.id.tilInput;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      // rootView and scrollView are passed the same cast object, so the two fields never differ.
      return new DlgTilBinding((NestedScrollView) rootView, edInput, scrollView, tilInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
