/*
 * Binds the views of the frag_fota_unplug layout to typed fields so a screen can reach its button,
 * two text views, progress bar, top section and scroll container without repeated lookups. The
 * inflate methods build the layout and hand the new view to bind, or a caller can run bind on a
 * tree it already has. bind checks the required views in a fixed order and throws on the first one
 * missing, so a constructed binding never holds a null field. The layout's root is itself the
 * scroll container, so getRoot and scrollView return the same object.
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
public final class FragFotaUnplugBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top element must be that type or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialTextView lbl4of4;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  private FragFotaUnplugBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnNext,
      @NonNull MaterialTextView lbl4of4, @NonNull MaterialTextView lblSettings,
      @NonNull LinearProgressIndicator progress, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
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
  public static FragFotaUnplugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not matched to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFotaUnplugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_fota_unplug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFotaUnplugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // id is set before each lookup so that a break leaves it naming the view that failed; with
      // btnNext found and lbl4of4 absent, the exception names lbl4of4.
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

      // No lookup or null check here, since the root itself serves as scrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragFotaUnplugBinding((NestedScrollView) rootView, btnNext, lbl4of4, lblSettings,
          progress, scrollView, topSection);
    }
    // getResourceName returns the full package:id/name form of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
