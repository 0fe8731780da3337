/*
 * Binds an icon and a value text that a merge layout adds into an existing parent, and uses that
 * parent as the binding root. inflate attaches the merged views to parent, then calls bind on
 * parent. bind finds both by ID and throws a NullPointerException naming the first one missing.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views that the merge layout R.layout.view_icon_value adds to its parent; that parent
 * is the root.
 */
public final class ViewIconValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvValue;

  private ViewIconValueBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the merged views to parent at once, so each call adds one more icon and value pair.
    inflater.inflate(R.layout.view_icon_value, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIconValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivIcon is checked first, so it is reported if both views are missing.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // No cast of the root is made, so any view that contains both IDs among its children can be
      // bound.
      return new ViewIconValueBinding(rootView, ivIcon, tvValue);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
