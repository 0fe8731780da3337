/*
 * Holds typed references to the views of the frag_guard_settings_flow layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which looks up every required child and
 * throws a NullPointerException naming the first absent id. Only when every child is found does
 * bind call the private constructor. The slider entry is a nested binding built from an included
 * layout, not a single widget.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was bound to.
 */
public final class FragGuardSettingsFlowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the binding of the included slider layout, so the slider's own views are reached through
   * this object.
   */
  @NonNull
  public final SyrivanSliderBinding slider;

  @NonNull
  public final MaterialSwitch swAutomaticValveClose40;

  @NonNull
  public final MaterialSwitch swBlindSpot;

  @NonNull
  public final MaterialSwitch swMajorLeakage;

  @NonNull
  public final MaterialSwitch swMicroLeakage;

  @NonNull
  public final MaterialSwitch swMinorLeakage;

  @NonNull
  public final MaterialSwitch swPipeHealthCheck;

  @NonNull
  public final MaterialSwitch swWithdrawelAmount;

  @NonNull
  public final ViewTopSection topSection;

  @NonNull
  public final MaterialTextView tvBlindSpot;

  @NonNull
  public final MaterialTextView tvBlindSpotInfo;

  @NonNull
  public final MaterialTextView tvMicroLeakage;

  @NonNull
  public final MaterialTextView tvMicroLeakageInfo;

  @NonNull
  public final MaterialTextView tvPipeHealthCheck;

  @NonNull
  public final MaterialTextView tvPipeHealthCheckInfo;

  @NonNull
  public final MaterialTextView tvTimeBased;

  @NonNull
  public final MaterialTextView tvTimeBasedInfo;

  /**
   * Private so that only bind creates instances, after each argument has passed its null check;
   * the argument order must match the call in bind.
   */
  private FragGuardSettingsFlowBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull NestedScrollView scrollView, @NonNull SyrivanSliderBinding slider,
      @NonNull MaterialSwitch swAutomaticValveClose40, @NonNull MaterialSwitch swBlindSpot,
      @NonNull MaterialSwitch swMajorLeakage, @NonNull MaterialSwitch swMicroLeakage,
      @NonNull MaterialSwitch swMinorLeakage, @NonNull MaterialSwitch swPipeHealthCheck,
      @NonNull MaterialSwitch swWithdrawelAmount, @NonNull ViewTopSection topSection,
      @NonNull MaterialTextView tvBlindSpot, @NonNull MaterialTextView tvBlindSpotInfo,
      @NonNull MaterialTextView tvMicroLeakage, @NonNull MaterialTextView tvMicroLeakageInfo,
      @NonNull MaterialTextView tvPipeHealthCheck, @NonNull MaterialTextView tvPipeHealthCheckInfo,
      @NonNull MaterialTextView tvTimeBased, @NonNull MaterialTextView tvTimeBasedInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.scrollView = scrollView;
    this.slider = slider;
    this.swAutomaticValveClose40 = swAutomaticValveClose40;
    this.swBlindSpot = swBlindSpot;
    this.swMajorLeakage = swMajorLeakage;
    this.swMicroLeakage = swMicroLeakage;
    this.swMinorLeakage = swMinorLeakage;
    this.swPipeHealthCheck = swPipeHealthCheck;
    this.swWithdrawelAmount = swWithdrawelAmount;
    this.topSection = topSection;
    this.tvBlindSpot = tvBlindSpot;
    this.tvBlindSpotInfo = tvBlindSpotInfo;
    this.tvMicroLeakage = tvMicroLeakage;
    this.tvMicroLeakageInfo = tvMicroLeakageInfo;
    this.tvPipeHealthCheck = tvPipeHealthCheck;
    this.tvPipeHealthCheckInfo = tvPipeHealthCheckInfo;
    this.tvTimeBased = tvTimeBased;
    this.tvTimeBasedInfo = tvTimeBasedInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGuardSettingsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGuardSettingsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root's layout
    // parameters are built for it, and attaching is done separately below. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.frag_guard_settings_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails at inflation rather
    // than on first use.
    return bind(root);
  }

  @NonNull
  public static FragGuardSettingsFlowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the view that was not found. Because lookups run in the order shown, only the first
    // missing view is reported. For example, if swBlindSpot is absent, the btnSave through
    // swAutomaticValveClose40 lookups succeed, id is R.id.swBlindSpot at the break, and the
    // exception below names it.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      // Looked up as a plain View because it is the root of an included layout.
      // SyrivanSliderBinding.bind resolves its children next, before the remaining lookups run.
      View slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }
      SyrivanSliderBinding binding_slider = SyrivanSliderBinding.bind(slider);

      id = R.id.swAutomaticValveClose40;
      MaterialSwitch swAutomaticValveClose40 = ViewBindings.findChildViewById(rootView, id);
      if (swAutomaticValveClose40 == null) {
        break missingId;
      }

      id = R.id.swBlindSpot;
      MaterialSwitch swBlindSpot = ViewBindings.findChildViewById(rootView, id);
      if (swBlindSpot == null) {
        break missingId;
      }

      id = R.id.swMajorLeakage;
      MaterialSwitch swMajorLeakage = ViewBindings.findChildViewById(rootView, id);
      if (swMajorLeakage == null) {
        break missingId;
      }

      id = R.id.swMicroLeakage;
      MaterialSwitch swMicroLeakage = ViewBindings.findChildViewById(rootView, id);
      if (swMicroLeakage == null) {
        break missingId;
      }

      id = R.id.swMinorLeakage;
      MaterialSwitch swMinorLeakage = ViewBindings.findChildViewById(rootView, id);
      if (swMinorLeakage == null) {
        break missingId;
      }

      id = R.id.swPipeHealthCheck;
      MaterialSwitch swPipeHealthCheck = ViewBindings.findChildViewById(rootView, id);
      if (swPipeHealthCheck == null) {
        break missingId;
      }

      id = R.id.swWithdrawelAmount;
      MaterialSwitch swWithdrawelAmount = ViewBindings.findChildViewById(rootView, id);
      if (swWithdrawelAmount == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvBlindSpot;
      MaterialTextView tvBlindSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSpot == null) {
        break missingId;
      }

      id = R.id.tvBlindSpotInfo;
      MaterialTextView tvBlindSpotInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSpotInfo == null) {
        break missingId;
      }

      id = R.id.tvMicroLeakage;
      MaterialTextView tvMicroLeakage = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroLeakage == null) {
        break missingId;
      }

      id = R.id.tvMicroLeakageInfo;
      MaterialTextView tvMicroLeakageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroLeakageInfo == null) {
        break missingId;
      }

      id = R.id.tvPipeHealthCheck;
      MaterialTextView tvPipeHealthCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPipeHealthCheck == null) {
        break missingId;
      }

      id = R.id.tvPipeHealthCheckInfo;
      MaterialTextView tvPipeHealthCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPipeHealthCheckInfo == null) {
        break missingId;
      }

      id = R.id.tvTimeBased;
      MaterialTextView tvTimeBased = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBased == null) {
        break missingId;
      }

      id = R.id.tvTimeBasedInfo;
      MaterialTextView tvTimeBasedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBasedInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // FrameLayout; any other root type throws ClassCastException.
      return new FragGuardSettingsFlowBinding((FrameLayout) rootView, btnSave, scrollView,
          binding_slider, swAutomaticValveClose40, swBlindSpot, swMajorLeakage, swMicroLeakage,
          swMinorLeakage, swPipeHealthCheck, swWithdrawelAmount, topSection, tvBlindSpot,
          tvBlindSpotInfo, tvMicroLeakage, tvMicroLeakageInfo, tvPipeHealthCheck,
          tvPipeHealthCheckInfo, tvTimeBased, tvTimeBasedInfo);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
