/*
 * Binds the main settings screen into fourteen public view fields: six buttons, two checkboxes, a
 * metric and imperial radio group with its two buttons, a version label, a top section and a
 * scroll view. Both inflate overloads end in bind, which finds each child in declaration order and
 * stops at the first one missing with a NullPointerException that names its resource. The root is
 * a LinearLayout. Unlike the layouts rooted in a scroll view, the scrollView here is a child found
 * by id, so getRoot and scrollView return different views.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFindInstallers;

  @NonNull
  public final MaterialButton btnHouseAndDevices;

  @NonNull
  public final MaterialButton btnLegal;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnOrderProducts;

  @NonNull
  public final MaterialButton btnProfile;

  /**
   * Typed as MaterialCheckBox, so callers can read and set the checked state directly, not only
   * the text.
   */
  @NonNull
  public final MaterialCheckBox lblEmailNotifications;

  @NonNull
  public final MaterialCheckBox lblEvaluation;

  /**
   * The group and its two buttons are bound as separate fields; bind looks both buttons up from
   * the root, not through measuringGroup, and does not check that they belong to it.
   */
  @NonNull
  public final RadioGroup measuringGroup;

  @NonNull
  public final RadioButton rbImperial;

  @NonNull
  public final RadioButton rbMetric;

  /**
   * Found by id below the root, so unlike the email and sense-settings bindings this is a
   * different view from getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  @NonNull
  public final MaterialTextView tvCurrentVersion;

  private FragSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFindInstallers, @NonNull MaterialButton btnHouseAndDevices,
      @NonNull MaterialButton btnLegal, @NonNull MaterialButton btnLogout,
      @NonNull MaterialButton btnOrderProducts, @NonNull MaterialButton btnProfile,
      @NonNull MaterialCheckBox lblEmailNotifications, @NonNull MaterialCheckBox lblEvaluation,
      @NonNull RadioGroup measuringGroup, @NonNull RadioButton rbImperial,
      @NonNull RadioButton rbMetric, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection topSection, @NonNull MaterialTextView tvCurrentVersion) {
    this.rootView = rootView;
    this.btnFindInstallers = btnFindInstallers;
    this.btnHouseAndDevices = btnHouseAndDevices;
    this.btnLegal = btnLegal;
    this.btnLogout = btnLogout;
    this.btnOrderProducts = btnOrderProducts;
    this.btnProfile = btnProfile;
    this.lblEmailNotifications = lblEmailNotifications;
    this.lblEvaluation = lblEvaluation;
    this.measuringGroup = measuringGroup;
    this.rbImperial = rbImperial;
    this.rbMetric = rbMetric;
    this.scrollView = scrollView;
    this.topSection = topSection;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and bind then runs on the new root
    // either way; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing child; with
    // rbMetric absent, ten lookups succeed, the eleventh breaks, and scrollView, topSection and
    // tvCurrentVersion are never checked.
    missingId: {
      id = R.id.btnFindInstallers;
      MaterialButton btnFindInstallers = ViewBindings.findChildViewById(rootView, id);
      if (btnFindInstallers == null) {
        break missingId;
      }

      id = R.id.btnHouseAndDevices;
      MaterialButton btnHouseAndDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnHouseAndDevices == null) {
        break missingId;
      }

      id = R.id.btnLegal;
      MaterialButton btnLegal = ViewBindings.findChildViewById(rootView, id);
      if (btnLegal == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnOrderProducts;
      MaterialButton btnOrderProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderProducts == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      MaterialButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.lblEmailNotifications;
      MaterialCheckBox lblEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailNotifications == null) {
        break missingId;
      }

      id = R.id.lblEvaluation;
      MaterialCheckBox lblEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (lblEvaluation == null) {
        break missingId;
      }

      id = R.id.measuringGroup;
      RadioGroup measuringGroup = ViewBindings.findChildViewById(rootView, id);
      if (measuringGroup == null) {
        break missingId;
      }

      id = R.id.rbImperial;
      RadioButton rbImperial = ViewBindings.findChildViewById(rootView, id);
      if (rbImperial == null) {
        break missingId;
      }

      id = R.id.rbMetric;
      RadioButton rbMetric = ViewBindings.findChildViewById(rootView, id);
      if (rbMetric == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      MaterialTextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // Only the root is cast here; if it is not a LinearLayout this throws ClassCastException
      // even though all fourteen lookups succeeded.
      return new FragSettingsBinding((LinearLayout) rootView, btnFindInstallers, btnHouseAndDevices,
          btnLegal, btnLogout, btnOrderProducts, btnProfile, lblEmailNotifications, lblEvaluation,
          measuringGroup, rbImperial, rbMetric, scrollView, topSection, tvCurrentVersion);
    }
    // Reached only by a break; getResourceName turns the stored id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
