/*
 * Collects the five views of the item_notification layout: a dot, a title, an info line, a date
 * and a time, all under a LinearLayout root. Inflation through either inflate overload always ends
 * in bind, which resolves the views in order and builds the binding only when all five are
 * present. The binding has no logic beyond these lookups; callers fill in text and state through
 * its public final fields.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dot is typed only as View, so bind accepts any view class with this id; the other four fields
   * require MaterialTextView.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvNotificationTitle;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull View dot,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvInfo,
      @NonNull MaterialTextView tvNotificationTitle, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.dot = dot;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item root as the view given to bind. When attachToParent is
    // true, addView below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dot;
      // dot is checked first, then tvDate, tvInfo, tvNotificationTitle and tvTime. That order
      // decides which name appears in the error when more than one view is missing.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      MaterialTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and all five looked-up views are non-null by this
      // point.
      return new ItemNotificationBinding((LinearLayout) rootView, dot, tvDate, tvInfo,
          tvNotificationTitle, tvTime);
    }
    // id still holds the first missing view; for example, a layout without tvTime but with the
    // other four views yields a message naming tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
