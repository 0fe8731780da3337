/*
 * Gives typed, non-null access to the views of the R.layout.frag_add_device_success layout, whose
 * root must be a NestedScrollView. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree that already exists. bind resolves every field once, and the object then
 * only hands those references out. A failed lookup throws before any instance is built, so a
 * returned binding has every field set.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddDeviceSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnToMyDevices;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final MaterialTextView lbl4of4;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  private FragAddDeviceSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnToMyDevices, @NonNull AppCompatImageView ivType,
      @NonNull MaterialTextView lbl4of4, @NonNull MaterialTextView lblSettings,
      @NonNull LinearProgressIndicator progress, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnToMyDevices = btnToMyDevices;
    this.ivType = ivType;
    this.lbl4of4 = lbl4of4;
    this.lblSettings = lblSettings;
    this.progress = progress;
    this.scrollView = scrollView;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while always passing false lets the inflater build the root's layout params
    // from it without adding it. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_add_device_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddDeviceSuccessBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and leave the block at the first null, so only the first
    // absent view is reported even if several are missing. The return at the end of the block is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.btnToMyDevices;
      MaterialButton btnToMyDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnToMyDevices == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lbl4of4;
      MaterialTextView lbl4of4 = ViewBindings.findChildViewById(rootView, id);
      if (lbl4of4 == null) {
        break missingId;
      }

      id = R.id.lblSettings;
      MaterialTextView lblSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblSettings == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is the scroll view itself, so it is cast instead of looked up; a root of any
      // other type fails here with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragAddDeviceSuccessBinding((NestedScrollView) rootView, btnToMyDevices, ivType,
          lbl4of4, lblSettings, progress, scrollView, topSection);
    }
    // Turns the last id tried into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
