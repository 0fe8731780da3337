/*
 * Binds the rooms settings screen, whose root is a LinearLayout, to an add button, a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the tree from R.layout.frag_settings_rooms and calls
 * bind. bind looks the three views up in a fixed order and throws a NullPointerException naming
 * the first one that is absent. Only a fully resolved set reaches the private constructor.
 */
package com.syrivan.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syrivan.smarthome.R;

public final class FragSettingsRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragSettingsRoomsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root, not parent. That root
    // is what bind casts. When attachToParent is true, the root is added to parent by hand, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.frag_settings_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsRoomsBinding bind(@NonNull View rootView) {
    int id;
    // If btnAdd is found but recycler is not, id is left at R.id.recycler and refresh is never
    // looked up.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragSettingsRoomsBinding((LinearLayout) rootView, btnAdd, recycler, refresh);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
