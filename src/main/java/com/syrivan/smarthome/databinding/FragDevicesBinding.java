/*
 * Gives typed access to the frag_devices layout: btnAdd, a RecyclerView, a SwipeRefreshLayout and
 * a ViewTopSection, all under a LinearLayout root. inflate creates the views and hands the root to
 * bind. bind looks up each of the four children by id and only then constructs the binding, which
 * exposes them as final public fields and the root through getRoot.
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
import com.syrivan.smarthome.views.ViewTopSection;

public final class FragDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ViewTopSection topSection;

  private FragDevicesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull ViewTopSection topSection) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recycler = recycler;
    this.refresh = refresh;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value, which bind
    // needs; when attachToParent is true, the root is added to parent afterwards, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.frag_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDevicesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id naming the missing view.
    int id;
    // The checks run btnAdd, recycler, refresh, then topSection; a layout that lacks only
    // topSection passes the first three lookups and fails, reporting R.id.topSection.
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

      id = R.id.topSection;
      ViewTopSection topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Casting the root means that a layout whose top element is not a LinearLayout throws
      // ClassCastException even when all four children exist.
      return new FragDevicesBinding((LinearLayout) rootView, btnAdd, recycler, refresh, topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
