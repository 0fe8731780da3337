/*
 * Binds one sense card's text and status views, with the card root stored both as rootView and as
 * card. Inflate passes the new root to bind. bind casts the root before anything else, then finds
 * the six children by ID and throws a NullPointerException naming the first one missing. Only when
 * all are found does the private constructor run.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.item_sense, one sense card; the root MaterialCardView is also card.
 */
public final class ItemSenseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * Declared as MaterialTextView, so bind's typed assignment requires the layout element with this
   * ID to be one.
   */
  @NonNull
  public final MaterialTextView ivHumidity;

  @NonNull
  public final MaterialTextView ivTemperature;

  /**
   * Typed as plain View, so any widget with this ID is accepted and only View methods are
   * available through the field.
   */
  @NonNull
  public final View statusError;

  @NonNull
  public final View statusWarn;

  @NonNull
  public final MaterialTextView tvApplianceInfo;

  @NonNull
  public final MaterialTextView tvApplianceName;

  private ItemSenseBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialTextView ivHumidity, @NonNull MaterialTextView ivTemperature,
      @NonNull View statusError, @NonNull View statusWarn,
      @NonNull MaterialTextView tvApplianceInfo, @NonNull MaterialTextView tvApplianceName) {
    this.rootView = rootView;
    this.card = card;
    this.ivHumidity = ivHumidity;
    this.ivTemperature = ivTemperature;
    this.statusError = statusError;
    this.statusWarn = statusWarn;
    this.tvApplianceInfo = tvApplianceInfo;
    this.tvApplianceName = tvApplianceName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated against parent for its LayoutParams and stays detached unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card cast precedes every lookup and needs no id. A wrong root type therefore throws
      // ClassCastException before any missing ID can be reported.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ivHumidity;
      MaterialTextView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      MaterialTextView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.statusError;
      // The generic result is assigned to View here, so no narrowing cast is applied and a status
      // view of any class is accepted.
      View statusError = ViewBindings.findChildViewById(rootView, id);
      if (statusError == null) {
        break missingId;
      }

      id = R.id.statusWarn;
      View statusWarn = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast again for the constructor and is the same object as card.
      return new ItemSenseBinding((MaterialCardView) rootView, card, ivHumidity, ivTemperature,
          statusError, statusWarn, tvApplianceInfo, tvApplianceName);
    }
    // Reports the first missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
