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

public final class FragAddDeviceTimeoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView ivApplianceGuard;

  @NonNull
  public final AppCompatImageView ivApplianceSense;

  @NonNull
  public final MaterialTextView lbl2of4;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection toolbar;

  @NonNull
  public final MaterialTextView tvSubtitle;

  private FragAddDeviceTimeoutBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull AppCompatImageView ivApplianceGuard,
      @NonNull AppCompatImageView ivApplianceSense, @NonNull MaterialTextView lbl2of4,
      @NonNull MaterialTextView lblSettings, @NonNull LinearProgressIndicator progress,
      @NonNull NestedScrollView scrollView, @NonNull ViewTopSection toolbar,
      @NonNull MaterialTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivApplianceGuard = ivApplianceGuard;
    this.ivApplianceSense = ivApplianceSense;
    this.lbl2of4 = lbl2of4;
    this.lblSettings = lblSettings;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view a fragment or activity would install as its content, which is the whole
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static FragAddDeviceTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddDeviceTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here so that the same root can be handed to bind whether or not it is
    // attached afterwards.
    View root = inflater.inflate(R.layout.frag_add_device_timeout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddDeviceTimeoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, if ivApplianceSense is absent, the btnNext and ivApplianceGuard lookups
    // succeed, id is then set to R.id.ivApplianceSense, the lookup returns null and the break
    // leaves id on that value for the message below.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivApplianceGuard;
      AppCompatImageView ivApplianceGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivApplianceGuard == null) {
        break missingId;
      }

      id = R.id.ivApplianceSense;
      AppCompatImageView ivApplianceSense = ViewBindings.findChildViewById(rootView, id);
      if (ivApplianceSense == null) {
        break missingId;
      }

      id = R.id.lbl2of4;
      MaterialTextView lbl2of4 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2of4 == null) {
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

      // No lookup is needed here because the root is the scroll view; a root of another type
      // throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.toolbar;
      ViewTopSection toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new FragAddDeviceTimeoutBinding((NestedScrollView) rootView, btnNext,
          ivApplianceGuard, ivApplianceSense, lbl2of4, lblSettings, progress, scrollView, toolbar,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
