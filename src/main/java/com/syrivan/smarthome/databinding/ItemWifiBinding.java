/*
 * Binds one Wi-Fi network row: a connection icon and the SSID text under a LinearLayout root.
 * Inflate passes the new row to bind. bind finds both children by ID, reports the first missing
 * one through a NullPointerException, and builds the binding only when both exist.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

/**
 * Holds the views of R.layout.item_wifi, one network row.
 */
public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivConnection;

  @NonNull
  public final MaterialTextView tvSSID;

  private ItemWifiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivConnection,
      @NonNull MaterialTextView tvSSID) {
    this.rootView = rootView;
    this.ivConnection = ivConnection;
    this.tvSSID = tvSSID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the row's layout attributes as
    // LayoutParams for parent, and addView attaches it only if asked.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    int id;
    // ivConnection is looked up first, so it is the one named if both views are missing.
    missingId: {
      id = R.id.ivConnection;
      AppCompatImageView ivConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivConnection == null) {
        break missingId;
      }

      id = R.id.tvSSID;
      MaterialTextView tvSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvSSID == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups and throws ClassCastException for any other
      // root type.
      return new ItemWifiBinding((LinearLayout) rootView, ivConnection, tvSSID);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
