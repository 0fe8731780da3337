/*
 * Binds the views of the frag_fota_wait_blue layout to typed fields: an install button, two text
 * views, a progress bar, a top section and the scroll container. inflate builds the layout,
 * optionally adds it to a parent, and passes the result to bind, which is also the entry point for
 * an already inflated tree. bind fills the fields in a fixed order and stops at the first missing
 * view with an exception naming it, so every field of a returned binding is non-null. The root is
 * the scroll container itself, so rootView and scrollView refer to one view.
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

@SuppressWarnings("all")
public final class FragFotaWaitBlueBinding implements ViewBinding {
  /**
   * Must be a NestedScrollView: bind casts the inflated root to that type before constructing the
   * binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnInstall;

  @NonNull
  public final MaterialTextView lbl4of4;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Holds the root view, not a child; bind never searches for a scrollView id in this layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  private FragFotaWaitBlueBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnInstall, @NonNull MaterialTextView lbl4of4,
      @NonNull MaterialTextView lblSettings, @NonNull LinearProgressIndicator progress,
      @NonNull NestedScrollView scrollView, @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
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
  public static FragFotaWaitBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller is left to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFotaWaitBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, while the parent still shapes the root's
    // layout params; the manual addView below does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.frag_fota_wait_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFotaWaitBlueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnInstall;
      MaterialButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // Each id assignment precedes its lookup, so after a break id names the absent view; if
      // btnInstall and lbl4of4 exist but lblSettings does not, the message names lblSettings.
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

      // Taken from the root by cast, so it cannot be missing, but a root of another type throws
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragFotaWaitBlueBinding((NestedScrollView) rootView, btnInstall, lbl4of4,
          lblSettings, progress, scrollView, topSection);
    }
    // Turns the numeric id left by the break into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
