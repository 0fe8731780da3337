/*
 * Exposes the four child views of the item_room layout, an options button, an icon, a devices
 * label and a name label, under a LinearLayout root. The inflate overloads inflate the layout and
 * call bind, which finds the views by id in a fixed order and creates the binding only when all
 * four exist. The references are final and never change after construction.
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

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDevices;

  @NonNull
  public final MaterialTextView tvName;

  private ItemRoomBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOptions,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialTextView tvDevices,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.ivIcon = ivIcon;
    this.tvDevices = tvDevices;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the room item's own root for bind to search. An
    // attach requested through attachToParent is done separately by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The same ids btnOptions, ivIcon and tvName appear in item_home; each lookup here searches
      // only under this rootView, so views with those ids elsewhere do not count.
      id = R.id.btnOptions;
      MaterialButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDevices;
      // tvDevices is the one view item_room adds beyond the item_home set; without it, bind throws
      // even when the other three are present.
      MaterialTextView tvDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRoomBinding((LinearLayout) rootView, btnOptions, ivIcon, tvDevices, tvName);
    }
    // Names the first missing id in lookup order; for example, a layout lacking only tvDevices
    // reports tvDevices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
