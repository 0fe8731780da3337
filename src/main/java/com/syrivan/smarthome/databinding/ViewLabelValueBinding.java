/*
 * Binds the label and value text views that R.layout.view_label_value places in a caller's parent.
 * inflate adds the layout's children straight into that parent and passes the same parent to bind.
 * bind looks up each required view by id, in a fixed order. It either builds the binding or throws
 * a NullPointerException that names the first id it could not find.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views that the merge layout R.layout.view_label_value adds to its parent; that parent
 * is the root.
 */
public final class ViewLabelValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvValue;

  private ViewLabelValueBinding(@NonNull View rootView, @NonNull MaterialTextView tvLabel,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as the root, the children attach to it at once, so the inflater's return value
    // isn't needed and bind searches parent itself.
    inflater.inflate(R.layout.view_label_value, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelValueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the view that
    // was missing. tvLabel is checked before tvValue, so if both are absent the message names
    // tvLabel.
    missingId: {
      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewLabelValueBinding(rootView, tvLabel, tvValue);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable; this needs rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
