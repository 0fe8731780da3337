/*
 * Turns the frag_sense_settings layout into one object with final references to its nine required
 * child views and its LinearLayout root. inflate creates the tree unattached, adds it to a parent
 * only when asked, and passes it to bind. bind resolves every id in order and constructs the
 * binding only after all are found. Otherwise it throws with the name of the first missing id.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

/**
 * The private constructor means bind is the only way to get an instance, and each instance is
 * bound to one view tree whose references stay fixed.
 */
public final class FragSenseSettingsBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts to LinearLayout, so a layout with another
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangeName;

  @NonNull
  public final MaterialButton btnChangeRoom;

  @NonNull
  public final MaterialButton btnChangeWifi;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnFlooding;

  @NonNull
  public final MaterialButton btnHumidity;

  @NonNull
  public final MaterialButton btnTemperature;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  /**
   * The constructor just stores references already checked by bind.
   */
  private FragSenseSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeName, @NonNull MaterialButton btnChangeRoom,
      @NonNull MaterialButton btnChangeWifi, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnFlooding, @NonNull MaterialButton btnHumidity,
      @NonNull MaterialButton btnTemperature, @NonNull NestedScrollView scrollView,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnChangeName = btnChangeName;
    this.btnChangeRoom = btnChangeRoom;
    this.btnChangeWifi = btnChangeWifi;
    this.btnDelete = btnDelete;
    this.btnFlooding = btnFlooding;
    this.btnHumidity = btnHumidity;
    this.btnTemperature = btnTemperature;
    this.scrollView = scrollView;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSenseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSenseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent contributes only LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.frag_sense_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSenseSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this block past the return. id was set just before that
    // lookup, so it identifies the first missing view, and no later ids are tried.
    missingId: {
      id = R.id.btnChangeName;
      // Returns null when no view under rootView has this id. A view with the id but the wrong
      // class throws ClassCastException at this assignment.
      MaterialButton btnChangeName = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeName == null) {
        break missingId;
      }

      id = R.id.btnChangeRoom;
      MaterialButton btnChangeRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeRoom == null) {
        break missingId;
      }

      id = R.id.btnChangeWifi;
      MaterialButton btnChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWifi == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFlooding;
      MaterialButton btnFlooding = ViewBindings.findChildViewById(rootView, id);
      if (btnFlooding == null) {
        break missingId;
      }

      id = R.id.btnHumidity;
      MaterialButton btnHumidity = ViewBindings.findChildViewById(rootView, id);
      if (btnHumidity == null) {
        break missingId;
      }

      id = R.id.btnTemperature;
      MaterialButton btnTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperature == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach here, so none of the constructor arguments is null.
      return new FragSenseSettingsBinding((LinearLayout) rootView, btnChangeName, btnChangeRoom,
          btnChangeWifi, btnDelete, btnFlooding, btnHumidity, btnTemperature, scrollView,
          topSection);
    }
    // If btnDelete were absent, id would be R.id.btnDelete and the message would end with a name
    // of the form package:id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
