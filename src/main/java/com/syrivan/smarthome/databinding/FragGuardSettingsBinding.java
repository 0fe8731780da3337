/*
 * Binds the views of the frag_guard_settings layout to typed fields: eight buttons, a firmware
 * version group and text, a general information label, a scroll container and a top section.
 * inflate creates the layout, optionally adds it to a parent and hands it to bind, which also
 * serves callers holding an inflated tree. bind looks up thirteen views by id in a fixed order and
 * throws on the first one missing, naming it, so a constructed binding has no null fields. Here
 * the root is a LinearLayout, and the scroll container is a separate child found by id.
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
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

@SuppressWarnings("all")
public final class FragGuardSettingsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that type.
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
  public final MaterialButton btnFlow;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnStartUpdate;

  @NonNull
  public final MaterialButton btnTrigger;

  /**
   * Typed as LinearLayout, so the view with this id must be one or the generic lookup fails with
   * ClassCastException when assigned.
   */
  @NonNull
  public final LinearLayout groupFirmwareVersion;

  @NonNull
  public final MaterialTextView lblGeneralInformation;

  /**
   * A descendant of the root found by its own id, unlike rootView; it can be missing and is
   * checked like the other views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewTopSection topSection;

  @NonNull
  public final MaterialTextView tvFirmwareVersion;

  private FragGuardSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeName, @NonNull MaterialButton btnChangeRoom,
      @NonNull MaterialButton btnChangeWifi, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnFlow, @NonNull MaterialButton btnReset,
      @NonNull MaterialButton btnStartUpdate, @NonNull MaterialButton btnTrigger,
      @NonNull LinearLayout groupFirmwareVersion, @NonNull MaterialTextView lblGeneralInformation,
      @NonNull NestedScrollView scrollView, @NonNull ViewTopSection topSection,
      @NonNull MaterialTextView tvFirmwareVersion) {
    this.rootView = rootView;
    this.btnChangeName = btnChangeName;
    this.btnChangeRoom = btnChangeRoom;
    this.btnChangeWifi = btnChangeWifi;
    this.btnDelete = btnDelete;
    this.btnFlow = btnFlow;
    this.btnReset = btnReset;
    this.btnStartUpdate = btnStartUpdate;
    this.btnTrigger = btnTrigger;
    this.groupFirmwareVersion = groupFirmwareVersion;
    this.lblGeneralInformation = lblGeneralInformation;
    this.scrollView = scrollView;
    this.topSection = topSection;
    this.tvFirmwareVersion = tvFirmwareVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGuardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, so the root's layout params are not matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGuardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below does the attaching, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_guard_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGuardSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the declared order, and id is reassigned before each one, so the exception
      // always names the earliest missing view; with the first seven buttons present and
      // btnTrigger absent, the message names btnTrigger even if later views are also absent.
      id = R.id.btnChangeName;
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

      id = R.id.btnFlow;
      MaterialButton btnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlow == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStartUpdate;
      MaterialButton btnStartUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUpdate == null) {
        break missingId;
      }

      id = R.id.btnTrigger;
      MaterialButton btnTrigger = ViewBindings.findChildViewById(rootView, id);
      if (btnTrigger == null) {
        break missingId;
      }

      id = R.id.groupFirmwareVersion;
      LinearLayout groupFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (groupFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.lblGeneralInformation;
      MaterialTextView lblGeneralInformation = ViewBindings.findChildViewById(rootView, id);
      if (lblGeneralInformation == null) {
        break missingId;
      }

      // scrollView is looked up like any other child here, because the root of this layout is a
      // LinearLayout rather than the scroll container.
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

      id = R.id.tvFirmwareVersion;
      MaterialTextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast can still throw if the top
      // element is not a LinearLayout.
      return new FragGuardSettingsBinding((LinearLayout) rootView, btnChangeName, btnChangeRoom,
          btnChangeWifi, btnDelete, btnFlow, btnReset, btnStartUpdate, btnTrigger,
          groupFirmwareVersion, lblGeneralInformation, scrollView, topSection, tvFirmwareVersion);
    }
    // getResourceName maps the id left by the break to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
