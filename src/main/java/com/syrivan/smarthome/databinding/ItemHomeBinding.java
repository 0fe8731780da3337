/*
 * Wraps the three child views of the item_home layout, a button, an icon and a name label under a
 * LinearLayout root. Either inflate overload inflates the layout and passes it to bind, which
 * finds all three views by id before creating the binding. The fields are final, so a binding
 * always refers to the same views.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvName;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOptions,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. This keeps the returned view as the item
    // root that bind needs, and any attaching is done by the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnOptions;
      // Lookups run in the order btnOptions, ivIcon, tvName; if several are missing, the error
      // names the earliest one in that order.
      MaterialButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the item_home root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemHomeBinding((LinearLayout) rootView, btnOptions, ivIcon, tvName);
    }
    // Only reached through a break, so id still holds the view that was not found; its resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
