/*
 * Wraps one device row: an options button, an image and a name text under a LinearLayout root.
 * inflate builds R.layout.item_device and hands the root to bind. bind resolves btnOptions,
 * ivImage and tvName in that order and throws a NullPointerException with the resource name of the
 * first one not found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.syrivan.smarthome.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView tvName;

  private ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOptions,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root rather than parent because attachment is done separately
    // below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, a row lacking ivImage stops here with id set to
    // R.id.ivImage.
    missingId: {
      id = R.id.btnOptions;
      MaterialButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // The result is cast to AppCompatImageView on assignment. Another class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is done last, after all three children are found.
      return new ItemDeviceBinding((LinearLayout) rootView, btnOptions, ivImage, tvName);
    }
    // Produces the full resource name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
