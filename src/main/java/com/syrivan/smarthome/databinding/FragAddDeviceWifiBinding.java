package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialTextView lbl3of4;

  @NonNull
  public final MaterialTextView lblSettings;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvSubtitle;

  private FragAddDeviceWifiBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnPrevious, @NonNull MaterialTextView lbl3of4,
      @NonNull MaterialTextView lblSettings, @NonNull LinearProgressIndicator progress,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection topSection, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.lbl3of4 = lbl3of4;
    this.lblSettings = lblSettings;
    this.progress = progress;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.topSection = topSection;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root captured by bind; the same object is returned on every call.
    return rootView;
  }

  @NonNull
  public static FragAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the optional addView below does it, after the tree
    // is fully inflated.
    View root = inflater.inflate(R.layout.frag_add_device_wifi, parent, false);
    if (attachToParent) {
      // parent is only null-safe here when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddDeviceWifiBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so whichever lookup breaks out of the block leaves its
    // own id behind. For example, if btnPrevious, lbl3of4, lblSettings and progress are found but
    // recycler is not, id ends as R.id.recycler.
    missingId: {
      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.lbl3of4;
      MaterialTextView lbl3of4 = ViewBindings.findChildViewById(rootView, id);
      if (lbl3of4 == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is used as scrollView without a lookup; this cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, giving the same object as
      // scrollView.
      return new FragAddDeviceWifiBinding((NestedScrollView) rootView, btnPrevious, lbl3of4,
          lblSettings, progress, recycler, scrollView, topSection, tvDescription, tvSubtitle);
    }
    // Resolves the failing id to its full resource name, such as package:id/tvSubtitle, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
