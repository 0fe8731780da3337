/*
 * Gives typed access to a single-value slider layout. inflate builds R.layout.syrivan_slider and
 * hands its root to bind. bind looks up rangeEnd, rangeStart, sliderWithdrawelAmount and the three
 * label texts in that order, then builds the binding from them. The first id that cannot be found
 * ends the lookups with a NullPointerException naming it, so callers never get a binding with a
 * null view.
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

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.syrivan_slider. It has the same shape as SyrivanRangeSliderBinding, but
 * with a single-value Slider named sliderWithdrawelAmount in place of a RangeSlider.
 */
public final class SyrivanSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type: whatever widget sits under rangeEnd is accepted without a class check.
   */
  @NonNull
  public final View rangeEnd;

  /**
   * Like rangeEnd, only its presence is checked.
   */
  @NonNull
  public final View rangeStart;

  @NonNull
  public final Slider sliderWithdrawelAmount;

  @NonNull
  public final MaterialTextView tvCurrentSliderAmount;

  @NonNull
  public final MaterialTextView tvRangeEnd;

  @NonNull
  public final MaterialTextView tvRangeStart;

  private SyrivanSliderBinding(@NonNull ConstraintLayout rootView, @NonNull View rangeEnd,
      @NonNull View rangeStart, @NonNull Slider sliderWithdrawelAmount,
      @NonNull MaterialTextView tvCurrentSliderAmount, @NonNull MaterialTextView tvRangeEnd,
      @NonNull MaterialTextView tvRangeStart) {
    this.rootView = rootView;
    this.rangeEnd = rangeEnd;
    this.rangeStart = rangeStart;
    this.sliderWithdrawelAmount = sliderWithdrawelAmount;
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
  public static SyrivanSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyrivanSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment not requested, the inflater returns the layout's own root, which bind needs
    // rather than parent. When attachToParent is true, the root is added by hand, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.syrivan_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyrivanSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order differs from SyrivanRangeSliderBinding: both marker views come before the
    // slider. So a layout missing rangeStart and the slider reports rangeStart.
    missingId: {
      id = R.id.rangeEnd;
      View rangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeEnd == null) {
        break missingId;
      }

      id = R.id.rangeStart;
      View rangeStart = ViewBindings.findChildViewById(rootView, id);
      if (rangeStart == null) {
        break missingId;
      }

      id = R.id.sliderWithdrawelAmount;
      // The assignment casts to Slider, so a RangeSlider or other widget under this id throws
      // ClassCastException.
      Slider sliderWithdrawelAmount = ViewBindings.findChildViewById(rootView, id);
      if (sliderWithdrawelAmount == null) {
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

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout, and
      // only runs after every lookup succeeded.
      return new SyrivanSliderBinding((ConstraintLayout) rootView, rangeEnd, rangeStart,
          sliderWithdrawelAmount, tvCurrentSliderAmount, tvRangeEnd, tvRangeStart);
    }
    // id still holds the absent view's id here. Its full resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
