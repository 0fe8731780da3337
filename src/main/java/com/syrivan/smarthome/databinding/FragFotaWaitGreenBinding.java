/*
 * Binds the views of the frag_fota_wait_green layout to typed fields: a next button, an image
 * view, two text views, a progress bar, a top section and the scroll container. inflate creates
 * the layout, optionally attaches it to a parent, then delegates to bind, which can also be called
 * on an existing tree. bind resolves six views by id in a fixed order and throws on the first one
 * absent, so no field of a returned binding is null. The scroll container is the root itself, so
 * rootView and scrollView hold the same view.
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

@SuppressWarnings("all")
public final class FragFotaWaitGreenBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so this binding only fits a layout whose top element
   * has that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final MaterialTextView lbl4of4;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Alias of rootView, filled from the root by bind instead of an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  private FragFotaWaitGreenBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull AppCompatImageView ivType,
      @NonNull MaterialTextView lbl4of4, @NonNull MaterialTextView lblSettings,
      @NonNull LinearProgressIndicator progress, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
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
  public static FragFotaWaitGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFotaWaitGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below; the parent is still
    // used for layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.frag_fota_wait_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFotaWaitGreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // ivType is checked second, after btnNext; if it is absent, id still holds R.id.ivType at
      // the break and the exception reports ivType.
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

      // This step has no null check because it reuses the root; a root that is not a
      // NestedScrollView throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragFotaWaitGreenBinding((NestedScrollView) rootView, btnNext, ivType, lbl4of4,
          lblSettings, progress, scrollView, topSection);
    }
    // Converts the id left by the break into its full resource name, in package:id/name form, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
