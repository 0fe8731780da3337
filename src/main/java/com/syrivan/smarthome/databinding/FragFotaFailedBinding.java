/*
 * Maps the frag_fota_failed layout to typed fields: btnSupport, btnTryAgain, the labels lbl4of4,
 * lblDescription and lblSettings, a LinearProgressIndicator, a ViewTopSection, and the
 * NestedScrollView that is the layout root. The inflate overloads create the view tree and call
 * bind. bind resolves the six child views by id, reuses the root itself as scrollView, and only
 * then builds the binding. Any absent child stops construction with a NullPointerException that
 * names it.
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

public final class FragFotaFailedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final MaterialTextView lbl4of4;

  @NonNull
  public final MaterialTextView lblDescription;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Holds the same NestedScrollView object as rootView, because bind takes it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  private FragFotaFailedBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSupport, @NonNull MaterialButton btnTryAgain,
      @NonNull MaterialTextView lbl4of4, @NonNull MaterialTextView lblDescription,
      @NonNull MaterialTextView lblSettings, @NonNull LinearProgressIndicator progress,
      @NonNull NestedScrollView scrollView, @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.btnTryAgain = btnTryAgain;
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
  public static FragFotaFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFotaFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root is the scroll view and not parent;
    // the casts in bind depend on that, and the manual attach needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_fota_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFotaFailedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id naming the missing view.
    int id;
    // The lookups go btnSupport, btnTryAgain, lbl4of4, lblDescription, lblSettings, progress, then
    // topSection; the first null stops the chain with id holding that view's resource id.
    missingId: {
      id = R.id.btnSupport;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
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

      // This step does no lookup and leaves id unchanged. If topSection is missing next, id moves
      // to R.id.topSection and the message names topSection, never the scroll view. A root of
      // another type throws ClassCastException here, before topSection is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and scrollView end up holding the
      // same object.
      return new FragFotaFailedBinding((NestedScrollView) rootView, btnSupport, btnTryAgain, lbl4of4,
          lblDescription, lblSettings, progress, scrollView, topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
