/*
 * Maps the frag_add_device_installation layout onto typed fields: previous and next buttons, a
 * ConstraintLayout Flow helper, two appliance images, five label and text pairs, two more labels,
 * a subtitle, a progress indicator, a ViewTopSection and a NestedScrollView. The root is a
 * LinearLayout, so the scroll view is a child found by id like the rest. inflate hands the new
 * tree to bind, which checks twenty-one ids in a fixed order and throws on the first missing one;
 * otherwise the private constructor stores the references, which never change afterwards.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddDeviceInstallationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); it is a LinearLayout, so the scroll view inside it
   * is a separate object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  /**
   * A Flow is a ConstraintLayout helper that is still a View, so it is found and null-checked like
   * the widgets around it.
   */
  @NonNull
  public final Flow installationFlow;

  @NonNull
  public final AppCompatImageView ivApplianceGuard;

  @NonNull
  public final AppCompatImageView ivApplianceSense;

  @NonNull
  public final MaterialTextView lbl2of4;

  @NonNull
  public final MaterialTextView lblFifth;

  @NonNull
  public final MaterialTextView lblFirst;

  @NonNull
  public final MaterialTextView lblFourth;

  @NonNull
  public final MaterialTextView lblSecond;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final MaterialTextView lblThird;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Unlike getRoot(), this is a descendant of the LinearLayout root, found by R.id.scrollView in
   * bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed ViewTopSection under the id toolbar; code using this binding reaches it as toolbar, not
   * topSection.
   */
  @NonNull
  public final ViewTopSection toolbar;

  @NonNull
  public final MaterialTextView tvFifth;

  @NonNull
  public final MaterialTextView tvFirst;

  @NonNull
  public final MaterialTextView tvFourth;

  @NonNull
  public final MaterialTextView tvSecond;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvThird;

  /**
   * Takes the root plus twenty-one views in field order; private, so only bind, after all null
   * checks, can create an instance.
   */
  private FragAddDeviceInstallationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull Flow installationFlow, @NonNull AppCompatImageView ivApplianceGuard,
      @NonNull AppCompatImageView ivApplianceSense, @NonNull MaterialTextView lbl2of4,
      @NonNull MaterialTextView lblFifth, @NonNull MaterialTextView lblFirst,
      @NonNull MaterialTextView lblFourth, @NonNull MaterialTextView lblSecond,
      @NonNull MaterialTextView lblSettings, @NonNull MaterialTextView lblThird,
      @NonNull LinearProgressIndicator progress, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection toolbar, @NonNull MaterialTextView tvFifth,
      @NonNull MaterialTextView tvFirst, @NonNull MaterialTextView tvFourth,
      @NonNull MaterialTextView tvSecond, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvThird) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.installationFlow = installationFlow;
    this.ivApplianceGuard = ivApplianceGuard;
    this.ivApplianceSense = ivApplianceSense;
    this.lbl2of4 = lbl2of4;
    this.lblFifth = lblFifth;
    this.lblFirst = lblFirst;
    this.lblFourth = lblFourth;
    this.lblSecond = lblSecond;
    this.lblSettings = lblSettings;
    this.lblThird = lblThird;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvSubtitle = tvSubtitle;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAddDeviceInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddDeviceInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false for the inflater so the root is returned instead of the parent;
    // when it is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_add_device_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddDeviceInstallationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not screen position, so the first missing
      // view reported may not be the first one on screen.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.installationFlow;
      Flow installationFlow = ViewBindings.findChildViewById(rootView, id);
      if (installationFlow == null) {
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

      id = R.id.lblFifth;
      MaterialTextView lblFifth = ViewBindings.findChildViewById(rootView, id);
      if (lblFifth == null) {
        break missingId;
      }

      id = R.id.lblFirst;
      MaterialTextView lblFirst = ViewBindings.findChildViewById(rootView, id);
      if (lblFirst == null) {
        break missingId;
      }

      id = R.id.lblFourth;
      MaterialTextView lblFourth = ViewBindings.findChildViewById(rootView, id);
      if (lblFourth == null) {
        break missingId;
      }

      id = R.id.lblSecond;
      MaterialTextView lblSecond = ViewBindings.findChildViewById(rootView, id);
      if (lblSecond == null) {
        break missingId;
      }

      id = R.id.lblSettings;
      MaterialTextView lblSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblSettings == null) {
        break missingId;
      }

      id = R.id.lblThird;
      MaterialTextView lblThird = ViewBindings.findChildViewById(rootView, id);
      if (lblThird == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Found as a child rather than taken from the root, so the root must stay a LinearLayout for
      // the cast at the end to succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ViewTopSection toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFifth;
      MaterialTextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      MaterialTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      MaterialTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      MaterialTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvThird;
      MaterialTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; by now all
      // twenty-one lookups succeeded, so every argument is non-null.
      return new FragAddDeviceInstallationBinding((LinearLayout) rootView, btnNext, btnPrevious,
          installationFlow, ivApplianceGuard, ivApplianceSense, lbl2of4, lblFifth, lblFirst,
          lblFourth, lblSecond, lblSettings, lblThird, progress, scrollView, toolbar, tvFifth,
          tvFirst, tvFourth, tvSecond, tvSubtitle, tvThird);
    }
    // Example: with tvSubtitle absent, the nineteen lookups up to tvSecond pass, the break leaves
    // id at R.id.tvSubtitle, tvThird is never checked, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
