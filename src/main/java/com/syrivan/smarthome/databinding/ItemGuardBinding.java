/*
 * Holds typed references to the twenty child views of the item_guard layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks up every view under the root and
 * only then calls the private constructor, so an instance exists only when all twenty were found.
 * The instance keeps no other state: callers read the public final fields and getRoot, and none of
 * these references change after construction. If any required id is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.LabelValueView;
import com.syrivan.smarthome.views.StatusLineView;

public final class ItemGuardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPausedCancel;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivAppliance;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final MaterialTextView lblStatusLine;

  @NonNull
  public final LabelValueView lvLastConsumption;

  @NonNull
  public final LabelValueView lvPressure;

  @NonNull
  public final LabelValueView lvUsageToday;

  @NonNull
  public final LabelValueView lvWaterTemperature;

  /**
   * statusError, statusHardError and statusWarn are three separate StatusLineView instances with
   * their own ids, so each can be updated independently of the others.
   */
  @NonNull
  public final StatusLineView statusError;

  @NonNull
  public final StatusLineView statusHardError;

  /**
   * Despite its name, statusLine is a ConstraintLayout and not a StatusLineView like the three
   * fields around it.
   */
  @NonNull
  public final ConstraintLayout statusLine;

  @NonNull
  public final StatusLineView statusWarn;

  @NonNull
  public final MaterialTextView tvApplianceInfo;

  @NonNull
  public final MaterialTextView tvApplianceName;

  @NonNull
  public final MaterialTextView tvStatusLine;

  @NonNull
  public final MaterialTextView tvStatusLineCounter;

  /**
   * Private, so bind is the only way to create an instance; it stores the references exactly as
   * given and checks nothing, relying on bind having already rejected every null.
   */
  private ItemGuardBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnPausedCancel,
      @NonNull LinearLayout card, @NonNull ConstraintLayout content, @NonNull LinearLayout footer,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView ivAppliance,
      @NonNull AppCompatImageView ivChevron, @NonNull MaterialTextView lblStatusLine,
      @NonNull LabelValueView lvLastConsumption, @NonNull LabelValueView lvPressure,
      @NonNull LabelValueView lvUsageToday, @NonNull LabelValueView lvWaterTemperature,
      @NonNull StatusLineView statusError, @NonNull StatusLineView statusHardError,
      @NonNull ConstraintLayout statusLine, @NonNull StatusLineView statusWarn,
      @NonNull MaterialTextView tvApplianceInfo, @NonNull MaterialTextView tvApplianceName,
      @NonNull MaterialTextView tvStatusLine, @NonNull MaterialTextView tvStatusLineCounter) {
    this.rootView = rootView;
    this.btnPausedCancel = btnPausedCancel;
    this.card = card;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.ivAppliance = ivAppliance;
    this.ivChevron = ivChevron;
    this.lblStatusLine = lblStatusLine;
    this.lvLastConsumption = lvLastConsumption;
    this.lvPressure = lvPressure;
    this.lvUsageToday = lvUsageToday;
    this.lvWaterTemperature = lvWaterTemperature;
    this.statusError = statusError;
    this.statusHardError = statusHardError;
    this.statusLine = statusLine;
    this.statusWarn = statusWarn;
    this.tvApplianceInfo = tvApplianceInfo;
    this.tvApplianceName = tvApplianceName;
    this.tvStatusLine = tvStatusLine;
    this.tvStatusLineCounter = tvStatusLineCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object on every call. After the three-argument inflate with
    // attachToParent true, this root is already a child of parent.
    return rootView;
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be read against, and the
    // caller gets a detached view that it must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching. Passing true would make inflate return the
    // parent instead of the inflated root, and bind would then search the wrong view; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_guard, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnPausedCancel;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // id but of a different class fails with ClassCastException instead of going to the
      // missing-view path.
      MaterialButton btnPausedCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPausedCancel == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivAppliance;
      AppCompatImageView ivAppliance = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliance == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.lblStatusLine;
      MaterialTextView lblStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (lblStatusLine == null) {
        break missingId;
      }

      id = R.id.lvLastConsumption;
      LabelValueView lvLastConsumption = ViewBindings.findChildViewById(rootView, id);
      if (lvLastConsumption == null) {
        break missingId;
      }

      id = R.id.lvPressure;
      LabelValueView lvPressure = ViewBindings.findChildViewById(rootView, id);
      if (lvPressure == null) {
        break missingId;
      }

      id = R.id.lvUsageToday;
      LabelValueView lvUsageToday = ViewBindings.findChildViewById(rootView, id);
      if (lvUsageToday == null) {
        break missingId;
      }

      id = R.id.lvWaterTemperature;
      LabelValueView lvWaterTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterTemperature == null) {
        break missingId;
      }

      id = R.id.statusError;
      StatusLineView statusError = ViewBindings.findChildViewById(rootView, id);
      if (statusError == null) {
        break missingId;
      }

      id = R.id.statusHardError;
      StatusLineView statusHardError = ViewBindings.findChildViewById(rootView, id);
      if (statusHardError == null) {
        break missingId;
      }

      id = R.id.statusLine;
      ConstraintLayout statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.statusWarn;
      StatusLineView statusWarn = ViewBindings.findChildViewById(rootView, id);
      if (statusWarn == null) {
        break missingId;
      }

      id = R.id.tvApplianceInfo;
      MaterialTextView tvApplianceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplianceInfo == null) {
        break missingId;
      }

      id = R.id.tvApplianceName;
      MaterialTextView tvApplianceName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplianceName == null) {
        break missingId;
      }

      id = R.id.tvStatusLine;
      MaterialTextView tvStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLine == null) {
        break missingId;
      }

      id = R.id.tvStatusLineCounter;
      MaterialTextView tvStatusLineCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLineCounter == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast assumes the layout root is a
      // FrameLayout and throws ClassCastException for any other root class.
      return new ItemGuardBinding((FrameLayout) rootView, btnPausedCancel, card, content, footer,
          header, ivAppliance, ivChevron, lblStatusLine, lvLastConsumption, lvPressure,
          lvUsageToday, lvWaterTemperature, statusError, statusHardError, statusLine, statusWarn,
          tvApplianceInfo, tvApplianceName, tvStatusLine, tvStatusLineCounter);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message shows
    // something like package:id/card instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
