/*
 * Binds the frag_fota_success layout to typed fields: btnToDashboard, the labels lbl4of4,
 * lblDescription and lblSettings, a LinearProgressIndicator, a ViewTopSection, and the
 * NestedScrollView root, exposed both through getRoot and as scrollView. Construction always runs
 * through bind, reached directly or from the inflate overloads. bind resolves the six children in
 * a fixed order before building the object. The first absent child stops the lookups and produces
 * a NullPointerException carrying that child's resource name.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragFotaSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnToDashboard;

  @NonNull
  public final MaterialTextView lbl4of4;

  @NonNull
  public final MaterialTextView lblDescription;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Set in bind from the root view itself, so it holds the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  private FragFotaSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnToDashboard, @NonNull MaterialTextView lbl4of4,
      @NonNull MaterialTextView lblDescription, @NonNull MaterialTextView lblSettings,
      @NonNull LinearProgressIndicator progress, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnToDashboard = btnToDashboard;
    this.lbl4of4 = lbl4of4;
    this.lblDescription = lblDescription;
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
  public static FragFotaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFotaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, which bind
    // needs for its cast; the manual addView then attaches it and needs a non-null parent if asked
    // to.
    View root = inflater.inflate(R.layout.frag_fota_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFotaSuccessBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id naming the missing view.
    int id;
    // The six lookups run btnToDashboard, lbl4of4, lblDescription, lblSettings, progress, then
    // topSection; for example, a layout missing both lblSettings and progress reports lblSettings,
    // because the break leaves id at R.id.lblSettings.
    missingId: {
      id = R.id.btnToDashboard;
      MaterialButton btnToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnToDashboard == null) {
        break missingId;
      }

      id = R.id.lbl4of4;
      MaterialTextView lbl4of4 = ViewBindings.findChildViewById(rootView, id);
      if (lbl4of4 == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      MaterialTextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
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

      // Taken by cast with id unchanged, so a root of any other type fails with ClassCastException
      // before topSection is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragFotaSuccessBinding((NestedScrollView) rootView, btnToDashboard, lbl4of4,
          lblDescription, lblSettings, progress, scrollView, topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
