/*
 * Wraps the frag_emergency_contacts layout in an object with typed fields for btnAdd, a
 * RecyclerView and a SwipeRefreshLayout, rooted in a LinearLayout. Inflation goes through inflate,
 * which always builds a fresh view tree and passes it to bind. bind checks the three child ids in
 * order and throws, naming the first one that is absent.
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

public final class FragEmergencyContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragEmergencyContactsBinding(@NonNull LinearLayout rootView,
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
  public static FragEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; attaching is a
    // separate step, so the returned view is always the layout root, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_emergency_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmergencyContactsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id naming the missing view.
    int id;
    // A missing view stops the remaining lookups, so at most one resource name ever reaches the
    // message.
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

      // This line is reached only when btnAdd, recycler and refresh were all found, so every field
      // of the new object is non-null.
      return new FragEmergencyContactsBinding((LinearLayout) rootView, btnAdd, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
