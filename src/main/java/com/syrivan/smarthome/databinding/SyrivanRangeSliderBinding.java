/*
 * Lets callers reach a range slider and its labels through fields. inflate builds
 * R.layout.syrivan_range_slider and calls bind. bind resolves rangeEnd, rangeSlider, rangeStart
 * and then the three MaterialTextViews, stopping at the first absent id. rangeStart and rangeEnd
 * are held as plain View, while the rest are checked against their widget classes when assigned.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.syrivan_range_slider. All six children are required, and the root must
 * be a ConstraintLayout.
 */
public final class SyrivanRangeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any widget class under rangeEnd is accepted. Only its absence can fail.
   */
  @NonNull
  public final View rangeEnd;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final View rangeStart;

  @NonNull
  public final MaterialTextView tvCurrentSliderAmount;

  @NonNull
  public final MaterialTextView tvRangeEnd;

  @NonNull
  public final MaterialTextView tvRangeStart;

  private SyrivanRangeSliderBinding(@NonNull ConstraintLayout rootView, @NonNull View rangeEnd,
      @NonNull RangeSlider rangeSlider, @NonNull View rangeStart,
      @NonNull MaterialTextView tvCurrentSliderAmount, @NonNull MaterialTextView tvRangeEnd,
      @NonNull MaterialTextView tvRangeStart) {
    this.rootView = rootView;
    this.rangeEnd = rangeEnd;
    this.rangeSlider = rangeSlider;
    this.rangeStart = rangeStart;
    this.tvCurrentSliderAmount = tvCurrentSliderAmount;
    this.tvRangeEnd = tvRangeEnd;
    this.tvRangeStart = tvRangeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyrivanRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyrivanRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not forwarding attachToParent keeps the returned view as the layout root that bind expects.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.syrivan_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyrivanRangeSliderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, with rangeSlider missing, id stays
    // R.id.rangeSlider and the four later lookups are skipped.
    missingId: {
      id = R.id.rangeEnd;
      View rangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeEnd == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      // A widget under rangeSlider that is not a RangeSlider throws ClassCastException here rather
      // than the missing-id exception.
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.rangeStart;
      View rangeStart = ViewBindings.findChildViewById(rootView, id);
      if (rangeStart == null) {
        break missingId;
      }

      id = R.id.tvCurrentSliderAmount;
      MaterialTextView tvCurrentSliderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSliderAmount == null) {
        break missingId;
      }

      id = R.id.tvRangeEnd;
      MaterialTextView tvRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeEnd == null) {
        break missingId;
      }

      id = R.id.tvRangeStart;
      MaterialTextView tvRangeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeStart == null) {
        break missingId;
      }

      // The root is cast only after all six children are found.
      return new SyrivanRangeSliderBinding((ConstraintLayout) rootView, rangeEnd, rangeSlider,
          rangeStart, tvCurrentSliderAmount, tvRangeEnd, tvRangeStart);
    }
    // Reached only through a break. It converts the failing id into its full resource name, for
    // example one ending in id/rangeSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
