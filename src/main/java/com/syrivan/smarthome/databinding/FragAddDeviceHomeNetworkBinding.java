/*
 * Gives typed access to the frag_add_device_home_network layout: the network and password inputs
 * with their TextInputLayout wrappers, a remember-password checkbox, a save button, two
 * LinearProgressIndicator views, an image, two labels and a ViewTopSection. The inflate overloads
 * produce the view tree and pass it to bind, which checks twelve child ids in a fixed order,
 * reuses the NestedScrollView root as scrollView, and builds the immutable holder only when every
 * lookup returned a view. A missing id ends bind with a NullPointerException naming that id, so a
 * layout edit that drops or renames a view fails at bind time rather than at first use.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddDeviceHomeNetworkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCheckBox cbRememberPassword;

  /**
   * Typed as MaterialAutoCompleteTextView, not TextInputEditText like edPassword, so the layout
   * entry must be that class or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edNetwork;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final AppCompatImageView ivAppliance;

  @NonNull
  public final MaterialTextView lbl4of4;

  @NonNull
  public final MaterialTextView lblSettings;

  /**
   * loading and progress are the same widget type with distinct ids; each is looked up and
   * null-checked on its own.
   */
  @NonNull
  public final LinearProgressIndicator loading;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilNetwork;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ViewTopSection topSection;

  /**
   * Takes fourteen views in field order; being private, it is reached only through bind after
   * every lookup has passed.
   */
  private FragAddDeviceHomeNetworkBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCheckBox cbRememberPassword,
      @NonNull MaterialAutoCompleteTextView edNetwork, @NonNull TextInputEditText edPassword,
      @NonNull AppCompatImageView ivAppliance, @NonNull MaterialTextView lbl4of4,
      @NonNull MaterialTextView lblSettings, @NonNull LinearProgressIndicator loading,
      @NonNull LinearProgressIndicator progress, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilNetwork, @NonNull TextInputLayout tilPassword,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbRememberPassword = cbRememberPassword;
    this.edNetwork = edNetwork;
    this.edPassword = edPassword;
    this.ivAppliance = ivAppliance;
    this.lbl4of4 = lbl4of4;
    this.lblSettings = lblSettings;
    this.loading = loading;
    this.progress = progress;
    this.scrollView = scrollView;
    this.tilNetwork = tilNetwork;
    this.tilPassword = tilPassword;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAddDeviceHomeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddDeviceHomeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_add_device_home_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddDeviceHomeNetworkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbRememberPassword;
      MaterialCheckBox cbRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPassword == null) {
        break missingId;
      }

      id = R.id.edNetwork;
      MaterialAutoCompleteTextView edNetwork = ViewBindings.findChildViewById(rootView, id);
      if (edNetwork == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ivAppliance;
      AppCompatImageView ivAppliance = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliance == null) {
        break missingId;
      }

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

      id = R.id.loading;
      LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // scrollView is the root view cast rather than a lookup, so it needs no null check and is
      // the same object getRoot() returns; a root of another class throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilNetwork;
      TextInputLayout tilNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tilNetwork == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Every local is non-null here, so the twelve lookups plus the root fill all fourteen
      // constructor arguments, with the root object passed twice, as rootView and as scrollView.
      return new FragAddDeviceHomeNetworkBinding((NestedScrollView) rootView, btnSave,
          cbRememberPassword, edNetwork, edPassword, ivAppliance, lbl4of4, lblSettings, loading,
          progress, scrollView, tilNetwork, tilPassword, topSection);
    }
    // Example: if the layout lacks cbRememberPassword, btnSave passes, the second check breaks out
    // with id still set to R.id.cbRememberPassword, and later ids such as edNetwork are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
