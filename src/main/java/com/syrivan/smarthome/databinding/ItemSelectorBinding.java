/*
 * Binds the single title view of the item_selector layout under a LinearLayout root, with inflate
 * inflating the layout and bind checking that the title exists before building the binding.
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

import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class ItemSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemSelectorBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block; the missing-view error
    // path works the same way.
    int id = R.id.tvTitle;
    MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // The message uses the resource name of tvTitle, since that is the only id this method ever
    // checks.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the item_selector root to be a LinearLayout; any other root class throws
    // ClassCastException here.
    return new ItemSelectorBinding((LinearLayout) rootView, tvTitle);
  }
}
