package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syrivan.smarthome.R;

/**
 * Holds the views that the merge layout R.layout.view_add_appliance adds to its parent; that parent
 * is the root.
 */
public final class ViewAddApplianceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final AppCompatImageView ivAppliance;

  private ViewAddApplianceBinding(@NonNull View rootView, @NonNull MaterialButton btnAdd,
      @NonNull AppCompatImageView ivAppliance) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivAppliance = ivAppliance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because a merge layout has no root element of its own.
   * LayoutInflater needs a parent and attachment to inflate it.
   */
  @NonNull
  public static ViewAddApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, placing the merged children straight into it.
    // Its return value is parent itself, so it is not kept.
    inflater.inflate(R.layout.view_add_appliance, parent);
    // bind searches all of parent's children, including any it held before this call. Calling
    // inflate twice on one parent adds a second set.
    return bind(parent);
  }

  @NonNull
  public static ViewAddApplianceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivAppliance;
      AppCompatImageView ivAppliance = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliance == null) {
        break missingId;
      }

      // rootView is stored uncast, because any container can host the merged children. A root that
      // is not a ViewGroup yields null lookups and so a missing-ID exception.
      return new ViewAddApplianceBinding(rootView, btnAdd, ivAppliance);
    }
    // The first ID not found is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
