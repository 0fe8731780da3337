/*
 * Binds the frag_add_device layout, whose root is a LinearLayout, to typed fields for two
 * ViewAddAppliance views, a ViewTopSection and a MaterialTextView. Inflation flows into bind,
 * which looks up the four children in a fixed order and either builds the immutable instance or
 * throws, naming the first id it could not find.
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
import com.syrivan.smarthome.views.ViewAddAppliance;
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAddAppliance addSense;

  @NonNull
  public final ViewAddAppliance addSenseGuard;

  @NonNull
  public final ViewTopSection topSection;

  @NonNull
  public final MaterialTextView tvGetProducts;

  private FragAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAddAppliance addSense, @NonNull ViewAddAppliance addSenseGuard,
      @NonNull ViewTopSection topSection, @NonNull MaterialTextView tvGetProducts) {
    this.rootView = rootView;
    this.addSense = addSense;
    this.addSenseGuard = addSenseGuard;
    this.topSection = topSection;
    this.tvGetProducts = tvGetProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand afterwards keeps the
    // returned root as the layout's own LinearLayout instead of the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // addSense and addSenseGuard share the ViewAddAppliance type but have separate ids, so each
      // gets its own lookup and null check.
      id = R.id.addSense;
      ViewAddAppliance addSense = ViewBindings.findChildViewById(rootView, id);
      if (addSense == null) {
        break missingId;
      }

      id = R.id.addSenseGuard;
      ViewAddAppliance addSenseGuard = ViewBindings.findChildViewById(rootView, id);
      if (addSenseGuard == null) {
        break missingId;
      }

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvGetProducts;
      MaterialTextView tvGetProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvGetProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; all four children
      // were found by this point.
      return new FragAddDeviceBinding((LinearLayout) rootView, addSense, addSenseGuard, topSection,
          tvGetProducts);
    }
    // Example: if only tvGetProducts is absent, the first three lookups pass, id still holds
    // R.id.tvGetProducts here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
